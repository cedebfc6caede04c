/*
 * Public fields form a request body: EstateService.setAnswers posts a list of these, each nesting
 * an ApiQuadVm and a list of ApiEstateDetialAnswerVm.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

import java.util.List;

public class ApiEstateAnswerVm {

    public int Id;

    public long Date;

    public String Comment;

    public int Infraction;

    public boolean IsCancel;

    public String DSPCode;

    public double Lat;

    public double Lng;

    public ApiQuadVm Quad;

    public List<ApiEstateDetialAnswerVm> Detailes;

}
