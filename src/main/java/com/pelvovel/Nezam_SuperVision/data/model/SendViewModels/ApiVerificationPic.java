/*
 * Single request body for EstateService.setVerificationPic: one picture string keyed by estate,
 * level and detail ids.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiVerificationPic {

    public int EstateId;

    public int LevelId;

    public int DetailId;

    public String Pic1;

    public String DspCode;
}
