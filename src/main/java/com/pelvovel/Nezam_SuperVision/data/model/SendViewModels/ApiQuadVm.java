/*
 * Four side values held as strings, nested in ApiEstateAnswerVm.Quad.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

public class ApiQuadVm {
    
    public int Id;

    public String East;

    public String North;

    public String West;

    public String South;
}
