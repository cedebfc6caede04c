/*
 * Request body element: EstateService.setParvanehPic posts a list of these.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiParvanehPic {

    public int ComplexId;

    public String Pic;

    public String PicName;

    public String DspCode;
}
