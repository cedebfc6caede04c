/*
 * Element of the list EstateService.setStartPic posts: four picture strings with an EstateId and a
 * DspCode.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiStartPic {

    public int EstateId;

    public String Pic1;

    public String Pic2;

    public String Pic3;

    public String Pic4;

    public String DspCode;
}
