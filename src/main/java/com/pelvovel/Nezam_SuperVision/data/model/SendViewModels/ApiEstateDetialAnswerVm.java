/*
 * Nested entry of ApiEstateAnswerVm.Detailes that carries its own list of ApiTableTitleAnswerVm
 * answers, sent as JSON by field name.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

import java.util.List;

public class ApiEstateDetialAnswerVm {

    public int Id;

    public int RefType;

    public int LevelId;

    public int Infrastructure;

    public boolean IsFinish;

    public List<ApiTableTitleAnswerVm> Answers;
}
