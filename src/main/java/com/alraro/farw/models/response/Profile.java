/*
 * Holds a member's profile as read from JSON: names, contact details, invoice, ad and lucky-wheel
 * counts, user and profile ids, an active flag and avatar values. Only the phone number has a
 * setter, so it is the single field other code can change after loading. Every getter returns its
 * field as stored.
 */
package com.alraro.farw.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("sheelInvoicesCount")
    @Expose
    private Integer sheelInvoicesCount;
    @SerializedName("memberAdsCount")
    @Expose
    private Integer memberAdsCount;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * Boxed Boolean, so getActive() returns null when the key is absent, and unboxing that result
     * directly in a condition would throw NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * Both an avatar value and a separate avatar URL are kept; neither is derived from the other
     * here.
     */
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("avatarUrl")
    @Expose
    private String avatarUrl;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("luckyWheelParticipationsCount")
    @Expose
    private Integer luckyWheelParticipationsCount;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getSheelInvoicesCount() {
        return sheelInvoicesCount;
    }

    public Integer getMemberAdsCount() {
        return memberAdsCount;
    }

    public Integer getUserId() {
        return userId;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLuckyWheelParticipationsCount() {
        return luckyWheelParticipationsCount;
    }

    /**
     * The only mutator, so a changed phone number can be stored on a profile that has already been
     * loaded.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
