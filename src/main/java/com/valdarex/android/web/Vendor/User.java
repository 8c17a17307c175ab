/*
 * Holds one user account object as Gson maps it from JSON. Each field receives the value under its
 * @SerializedName key, so a Java field can be renamed freely, but changing the key string breaks
 * the mapping. The class keeps no logic or shared state; every getter returns its field and every
 * setter replaces it, in any order. Fields typed Object take whatever JSON value arrives, and
 * boxed fields are null when a key is absent. With default settings Gson leaves null fields out
 * when writing, so setting null drops that key from the output.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Typed Object, so a JSON string comes back as a String but a number comes back as a Double;
     * code expecting text should check the type before casting.
     */
    @SerializedName("username")
    @Expose
    private Object username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A String, unlike the mobile phone and extension fields below, so characters such as dashes
     * are kept exactly as sent.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Mapped in both directions like every other field, so whatever is set here is written out
     * when this object is serialized.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("password_reset_id")
    @Expose
    private String passwordResetId;
    /**
     * Object rather than String, so this value may arrive as a String, as a Double for a number,
     * or as null, and the caller must handle each case.
     */
    @SerializedName("password_reset_sent")
    @Expose
    private Object passwordResetSent;
    /**
     * Any JSON type is kept as it arrives; nothing here converts it to text.
     */
    @SerializedName("token")
    @Expose
    private Object token;
    /**
     * Unlike imageUpdatedAt, which is a String, this is typed Object, so its runtime class follows
     * whatever the JSON holds.
     */
    @SerializedName("date_created")
    @Expose
    private Object dateCreated;
    /**
     * Kept as Object beside the String fields address1 and address2, so a nested JSON object under
     * this key arrives as a map of key to value rather than as text.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * A String keeps leading zeros, so 02134 stays five characters.
     */
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("address1")
    @Expose
    private String address1;
    /**
     * Double so fractional offsets fit: JSON -5 reads as -5.0 and 5.5 stays 5.5, and the field is
     * null when the key is absent.
     */
    @SerializedName("utc_offset")
    @Expose
    private Double utcOffset;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("image_file_name")
    @Expose
    private String imageFileName;
    @SerializedName("image_content_type")
    @Expose
    private String imageContentType;
    /**
     * Integer, so a size above 2147483647 or a fractional number makes Gson throw during parsing.
     */
    @SerializedName("image_file_size")
    @Expose
    private Integer imageFileSize;
    @SerializedName("image_updated_at")
    @Expose
    private String imageUpdatedAt;
    /**
     * Object beside the String timezone field below. The two are separate keys and nothing here
     * keeps them consistent.
     */
    @SerializedName("timezone_id")
    @Expose
    private Object timezoneId;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Integer, so a fractional JSON number fails the whole parse with an exception.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    /**
     * The getter is named getIsGuest, but Gson reads and writes the field directly, so accessor
     * names do not affect the JSON key.
     */
    @SerializedName("is_guest")
    @Expose
    private Boolean isGuest;
    @SerializedName("customer_profile_id")
    @Expose
    private Object customerProfileId;
    @SerializedName("payment_profile_id")
    @Expose
    private Object paymentProfileId;
    /**
     * Boxed, so null means the key was absent; if (getLocked()) throws NullPointerException in
     * that case.
     */
    @SerializedName("locked")
    @Expose
    private Boolean locked;
    @SerializedName("authnet_customer_profile_id")
    @Expose
    private Object authnetCustomerProfileId;
    @SerializedName("authnet_payment_profile_id")
    @Expose
    private Object authnetPaymentProfileId;
    /**
     * This flag is set independently of the two profile id fields above; the class never derives
     * it from them.
     */
    @SerializedName("valid_authnet_payment_id")
    @Expose
    private Boolean validAuthnetPaymentId;
    @SerializedName("stripe_customer_id")
    @Expose
    private Object stripeCustomerId;
    /**
     * A String keeps leading zeros such as 0042 intact.
     */
    @SerializedName("card_last4")
    @Expose
    private String cardLast4;
    @SerializedName("card_brand")
    @Expose
    private String cardBrand;
    /**
     * Object, so a numeric month arrives as a Double, for example 7 as 7.0, and formatting it as
     * text needs a conversion first.
     */
    @SerializedName("card_exp_month")
    @Expose
    private Object cardExpMonth;
    /**
     * Same as the month: a numeric year such as 2030 reads back as 2030.0.
     */
    @SerializedName("card_exp_year")
    @Expose
    private Object cardExpYear;
    @SerializedName("initialized")
    @Expose
    private Boolean initialized;
    /**
     * A numeric id here reads as a Double, so equals against an Integer id is false even when the
     * values match, as with 3.0 and 3; convert it first.
     */
    @SerializedName("default_address_id")
    @Expose
    private Object defaultAddressId;
    @SerializedName("slack_channel")
    @Expose
    private Object slackChannel;
    /**
     * Both confirmation flags are independent booleans; nothing here resets them when the phone or
     * email is changed through its setter.
     */
    @SerializedName("phone_confirmed")
    @Expose
    private Boolean phoneConfirmed;
    @SerializedName("email_confirmed")
    @Expose
    private Boolean emailConfirmed;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * These three codes are plain Strings with no format check, so any JSON string is accepted as
     * it is.
     */
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("rfid_code")
    @Expose
    private String rfidCode;
    @SerializedName("green_user_id")
    @Expose
    private String greenUserId;
    /**
     * This flag is independent of the String and Object ids around it; this class never sets one
     * from another.
     */
    @SerializedName("green_migrated")
    @Expose
    private Boolean greenMigrated;
    /**
     * Object while phone above is a String, so a numeric value under this key or the next one
     * reads as a Double, for example 12 as 12.0, not as text.
     */
    @SerializedName("phone_ext")
    @Expose
    private Object phoneExt;
    @SerializedName("mobile_phone")
    @Expose
    private Object mobilePhone;
    /**
     * Paired by name with greenUserId above but typed Object, so it may hold a String, a Double or
     * null depending on the JSON.
     */
    @SerializedName("green_reference_id")
    @Expose
    private Object greenReferenceId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordResetId() {
        return passwordResetId;
    }

    public void setPasswordResetId(String passwordResetId) {
        this.passwordResetId = passwordResetId;
    }

    /**
     * Returns the value with whatever runtime type Gson chose; check it with instanceof before
     * casting, since a wrong cast throws ClassCastException.
     */
    public Object getPasswordResetSent() {
        return passwordResetSent;
    }

    public void setPasswordResetSent(Object passwordResetSent) {
        this.passwordResetSent = passwordResetSent;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Object dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * Unboxing a null result throws, so check for null before arithmetic such as getUtcOffset() *
     * 60 to get minutes.
     */
    public Double getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(Double utcOffset) {
        this.utcOffset = utcOffset;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getImageContentType() {
        return imageContentType;
    }

    public void setImageContentType(String imageContentType) {
        this.imageContentType = imageContentType;
    }

    public Integer getImageFileSize() {
        return imageFileSize;
    }

    public void setImageFileSize(Integer imageFileSize) {
        this.imageFileSize = imageFileSize;
    }

    public String getImageUpdatedAt() {
        return imageUpdatedAt;
    }

    public void setImageUpdatedAt(String imageUpdatedAt) {
        this.imageUpdatedAt = imageUpdatedAt;
    }

    public Object getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(Object timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Boolean getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public Object getCustomerProfileId() {
        return customerProfileId;
    }

    public void setCustomerProfileId(Object customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

    public Object getPaymentProfileId() {
        return paymentProfileId;
    }

    public void setPaymentProfileId(Object paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Object getAuthnetCustomerProfileId() {
        return authnetCustomerProfileId;
    }

    public void setAuthnetCustomerProfileId(Object authnetCustomerProfileId) {
        this.authnetCustomerProfileId = authnetCustomerProfileId;
    }

    public Object getAuthnetPaymentProfileId() {
        return authnetPaymentProfileId;
    }

    public void setAuthnetPaymentProfileId(Object authnetPaymentProfileId) {
        this.authnetPaymentProfileId = authnetPaymentProfileId;
    }

    public Boolean getValidAuthnetPaymentId() {
        return validAuthnetPaymentId;
    }

    public void setValidAuthnetPaymentId(Boolean validAuthnetPaymentId) {
        this.validAuthnetPaymentId = validAuthnetPaymentId;
    }

    public Object getStripeCustomerId() {
        return stripeCustomerId;
    }

    public void setStripeCustomerId(Object stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public void setCardLast4(String cardLast4) {
        this.cardLast4 = cardLast4;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public Object getCardExpMonth() {
        return cardExpMonth;
    }

    public void setCardExpMonth(Object cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

    public Object getCardExpYear() {
        return cardExpYear;
    }

    public void setCardExpYear(Object cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public Boolean getInitialized() {
        return initialized;
    }

    public void setInitialized(Boolean initialized) {
        this.initialized = initialized;
    }

    public Object getDefaultAddressId() {
        return defaultAddressId;
    }

    public void setDefaultAddressId(Object defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    public Object getSlackChannel() {
        return slackChannel;
    }

    public void setSlackChannel(Object slackChannel) {
        this.slackChannel = slackChannel;
    }

    public Boolean getPhoneConfirmed() {
        return phoneConfirmed;
    }

    public void setPhoneConfirmed(Boolean phoneConfirmed) {
        this.phoneConfirmed = phoneConfirmed;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getRfidCode() {
        return rfidCode;
    }

    public void setRfidCode(String rfidCode) {
        this.rfidCode = rfidCode;
    }

    public String getGreenUserId() {
        return greenUserId;
    }

    public void setGreenUserId(String greenUserId) {
        this.greenUserId = greenUserId;
    }

    public Boolean getGreenMigrated() {
        return greenMigrated;
    }

    public void setGreenMigrated(Boolean greenMigrated) {
        this.greenMigrated = greenMigrated;
    }

    public Object getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(Object phoneExt) {
        this.phoneExt = phoneExt;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * A cast to Integer fails for numeric JSON here because Gson stored a Double.
     */
    public Object getGreenReferenceId() {
        return greenReferenceId;
    }

    public void setGreenReferenceId(Object greenReferenceId) {
        this.greenReferenceId = greenReferenceId;
    }

}
