/*
 * Request body for EstateService.setTitlePic: one DSPCode with a list of ApiTitlePicVm.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

import java.util.List;

public class ApiGetTitlePicsVm {
    public String DSPCode;

    public List<ApiTitlePicVm> Pics;
}
