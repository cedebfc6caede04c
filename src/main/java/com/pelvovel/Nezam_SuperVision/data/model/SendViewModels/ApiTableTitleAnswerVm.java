/*
 * One boolean answer and a comment, keyed by Id, listed in ApiEstateDetialAnswerVm.Answers.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiTableTitleAnswerVm {

    public int Id;

    public boolean Answer;

    public String Comment;
}
