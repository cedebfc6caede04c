/*
 * One picture string tied to title, estate, level and detail ids, listed in
 * ApiGetTitlePicsVm.Pics.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiTitlePicVm {
    public String Pic;

    public int TitleId;

    public int EstateId;

    public int LevelId;

    public int DetailId;
}
