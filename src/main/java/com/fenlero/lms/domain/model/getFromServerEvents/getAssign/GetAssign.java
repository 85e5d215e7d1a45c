/*
 * Holds one assignment payload decoded by Gson. Each field is bound to a JSON key through
 * @SerializedName, and @Expose marks it for inclusion when Gson is set to require that annotation.
 * Every field is a wrapper or object type, so a key missing from the JSON leaves it null rather
 * than zero or false, and callers must null-check before unboxing. The class does no work of its
 * own beyond plain getters and setters.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAssign;

import com.fenlero.lms.domain.model.load.Load;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAssign  {

    @SerializedName("bid")
    @Expose
    private Bid bid;
    @SerializedName("carrierId")
    @Expose
    private Integer carrierId;
    @SerializedName("truckId")
    @Expose
    private Integer truckId;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Null when the payload omits the key; no default number of days is applied here.
     */
    @SerializedName("terminationDays")
    @Expose
    private Integer terminationDays;
    @SerializedName("orderSource")
    @Expose
    private String orderSource;
    @SerializedName("billOfLoadingRequired")
    @Expose
    private Boolean billOfLoadingRequired;
    @SerializedName("cmrRequired")
    @Expose
    private Boolean cmrRequired;
    @SerializedName("cmrThirdEmail")
    @Expose
    private String cmrThirdEmail;
    @SerializedName("loadOwnerContactPersonPhone")
    @Expose
    private String loadOwnerContactPersonPhone;
    /**
     * This is the Load type from the domain.model.load package, not the id-only Load in the getBid
     * package.
     */
    @SerializedName("load")
    @Expose
    private Load load;

    @SerializedName("InsuranceConfirmation")
    @Expose
    private Boolean InsuranceConfirmation;
    @SerializedName("EuroTransport")
    @Expose
    private Boolean EuroTransport;
    @SerializedName("CommertialRegisteration")
    @Expose
    private Boolean CommertialRegisteration;

    public Load getLoad() {
        return load;
    }

    public void setLoad(Load load) {
        this.load = load;
    }

    public Bid getBid() {
        return bid;
    }

    public void setBid(Bid bid) {
        this.bid = bid;
    }

    public Integer getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }

    public Integer getTruckId() {
        return truckId;
    }

    public void setTruckId(Integer truckId) {
        this.truckId = truckId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getTerminationDays() {
        return terminationDays;
    }

    public void setTerminationDays(Integer terminationDays) {
        this.terminationDays = terminationDays;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Returns the boxed value as is; unboxing it in an if test throws NullPointerException when
     * the key was absent from the JSON.
     */
    public Boolean getBillOfLoadingRequired() {
        return billOfLoadingRequired;
    }

    public void setBillOfLoadingRequired(Boolean billOfLoadingRequired) {
        this.billOfLoadingRequired = billOfLoadingRequired;
    }

    public Boolean getCmrRequired() {
        return cmrRequired;
    }

    public void setCmrRequired(Boolean cmrRequired) {
        this.cmrRequired = cmrRequired;
    }

    public String getCmrThirdEmail() {
        return cmrThirdEmail;
    }

    public void setCmrThirdEmail(String cmrThirdEmail) {
        this.cmrThirdEmail = cmrThirdEmail;
    }

    public String getLoadOwnerContactPersonPhone() {
        return loadOwnerContactPersonPhone;
    }

    public void setLoadOwnerContactPersonPhone(String loadOwnerContactPersonPhone) {
        this.loadOwnerContactPersonPhone = loadOwnerContactPersonPhone;
    }

    public Boolean getInsuranceConfirmation() {
        return InsuranceConfirmation;
    }

    public Boolean getEuroTransport() {
        return EuroTransport;
    }

    public Boolean getCommertialRegisteration() {
        return CommertialRegisteration;
    }

    public void setInsuranceConfirmation(Boolean insuranceConfirmation) {
        // Assigns without "this." because the parameter differs from the field only in the case of
        // its first letter, so it does not shadow the field.
        InsuranceConfirmation = insuranceConfirmation;
    }

    public void setEuroTransport(Boolean euroTransport) {
        EuroTransport = euroTransport;
    }

    public void setCommertialRegisteration(Boolean commertialRegisteration) {
        CommertialRegisteration = commertialRegisteration;
    }
}
