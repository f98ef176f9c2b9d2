/*
 * Holds a member's current subscription package as read from JSON: package and member ids, start
 * and expiration dates, trip and order quotas with used and remaining counts, day counts and the
 * maximum amounts charged by the system. Gson fills each field from its @SerializedName key, and
 * the setters let other code build or adjust an instance by hand. No count here is computed from
 * another; each value is kept exactly as received or set.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyCurrentSubscription {

    @SerializedName("memberPackageId")
    @Expose
    private String memberPackageId;
    @SerializedName("memberId")
    @Expose
    private String memberId;
    /**
     * Primitive, so an absent or null JSON value leaves it false. Its accessors are isSuspended()
     * and setSuspended(boolean), following boolean-property naming.
     */
    @SerializedName("isSuspended")
    @Expose
    private boolean isSuspended;
    /**
     * Both dates are kept as the raw strings from the response; nothing here parses them or checks
     * their format.
     */
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;
    @SerializedName("startingDate")
    @Expose
    private String startingDate;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    /**
     * The used and allowed counts are boxed Integer, so an absent key leaves them null and callers
     * must check before unboxing.
     */
    @SerializedName("usedTripsCount")
    @Expose
    private Integer usedTripsCount;
    @SerializedName("tripsCountAllowed")
    @Expose
    private Integer tripsCountAllowed;
    @SerializedName("ordersCountAllowed")
    @Expose
    private Integer ordersCountAllowed;
    @SerializedName("usedOrdersCount")
    @Expose
    private Integer usedOrdersCount;
    /**
     * The remaining counts are primitive ints, so an absent key gives 0 rather than null. They are
     * stored as received, not derived: allowed 10 and used 3 yields 7 here only if the server
     * sends 7.
     */
    @SerializedName("remainingTripsCount")
    @Expose
    private int remainingTripsCount;
    @SerializedName("remainingOrdersCount")
    @Expose
    private int remainingOrdersCount;
    /**
     * The accessor names follow this field's spelling. Gson matches the JSON key through the
     * annotation value, so renaming the Java field alone does not change the mapping.
     */
    @SerializedName("memebrName")
    @Expose
    private String memebrName;
    @SerializedName("subscriptionDaysCount")
    @Expose
    private Integer subscriptionDaysCount;
    /**
     * Primitive like the remaining counts, so it reads 0 when the key is absent.
     */
    @SerializedName("daysRemaining")
    @Expose
    private int daysRemaining;
    @SerializedName("maxAmountChargedBySystemForTrips")
    @Expose
    private Integer maxAmountChargedBySystemForTrips;
    @SerializedName("maxAmountChargedBySystemOrders")
    @Expose
    private Integer maxAmountChargedBySystemOrders;

    public String getMemebrName() {
        return memebrName;
    }

    public String getMemberPackageId() {
        return memberPackageId;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getStartingDate() {
        return startingDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getUsedTripsCount() {
        return usedTripsCount;
    }

    public Integer getTripsCountAllowed() {
        return tripsCountAllowed;
    }

    public Integer getOrdersCountAllowed() {
        return ordersCountAllowed;
    }

    public Integer getUsedOrdersCount() {
        return usedOrdersCount;
    }

    /**
     * Boxes the primitive field, so this never returns null even though the return type allows it.
     * A 0 may mean none left or a missing key.
     */
    public Integer getRemainingTripsCount() {
        return remainingTripsCount;
    }

    public Integer getRemainingOrdersCount() {
        return remainingOrdersCount;
    }

    public Integer getSubscriptionDaysCount() {
        return subscriptionDaysCount;
    }

    /**
     * Same boxing as the remaining counts: never null, and 0 when the key was absent.
     */
    public Integer getDaysRemaining() {
        return daysRemaining;
    }

    public Integer getMaxAmountChargedBySystemForTrips() {
        return maxAmountChargedBySystemForTrips;
    }

    public Integer getMaxAmountChargedBySystemOrders() {
        return maxAmountChargedBySystemOrders;
    }

    /**
     * The two remaining counts have no setters, so within this class only deserialization fills
     * them.
     */
    public void setMemebrName(String memebrName) {
        this.memebrName = memebrName;
    }

    public void setMemberPackageId(String memberPackageId) {
        this.memberPackageId = memberPackageId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }

    public void setStartingDate(String startingDate) {
        this.startingDate = startingDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUsedTripsCount(Integer usedTripsCount) {
        this.usedTripsCount = usedTripsCount;
    }

    public void setTripsCountAllowed(Integer tripsCountAllowed) {
        this.tripsCountAllowed = tripsCountAllowed;
    }

    public void setOrdersCountAllowed(Integer ordersCountAllowed) {
        this.ordersCountAllowed = ordersCountAllowed;
    }

    public void setUsedOrdersCount(Integer usedOrdersCount) {
        this.usedOrdersCount = usedOrdersCount;
    }

    public void setSubscriptionDaysCount(Integer subscriptionDaysCount) {
        this.subscriptionDaysCount = subscriptionDaysCount;
    }

    /**
     * Unboxes into the primitive field, so the argument must not be null; passing null throws
     * NullPointerException.
     */
    public void setDaysRemaining(Integer daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public void setMaxAmountChargedBySystemForTrips(Integer maxAmountChargedBySystemForTrips) {
        this.maxAmountChargedBySystemForTrips = maxAmountChargedBySystemForTrips;
    }

    public void setMaxAmountChargedBySystemOrders(Integer maxAmountChargedBySystemOrders) {
        this.maxAmountChargedBySystemOrders = maxAmountChargedBySystemOrders;
    }
}
