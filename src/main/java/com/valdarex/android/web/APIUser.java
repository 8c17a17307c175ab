/*
 * Holds one user account decoded from JSON by Gson, covering name, login, contact, address, image,
 * time zone, payment-card, confirmation and access-code fields. Each field's @SerializedName names
 * the snake_case key it maps to, and @Expose keeps the field when Gson is built to honor only
 * annotated fields. Missing keys leave fields null, no value is checked, converted or derived, and
 * the accessors only read or replace fields. RootAPIUser wraps one instance under its "user" key
 * next to an APIContact.
 */
package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIUser {
    /**
     * Boxed Integer: an absent or JSON-null id stays null rather than 0, so code that unboxes it
     * must test for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Names and username are plain strings copied from the JSON with no trimming or length limit.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Object-typed fields take whatever Gson's default handling produces: strings stay String,
     * numbers become Double, nested objects become maps and arrays become lists. A phone sent as
     * the number 1234 would therefore read back as the Double 1234.0, not a String.
     */
    @SerializedName("phone")
    @Expose
    private Object phone;
    /**
     * Exposed like every other field, so if this object is turned back into JSON by Gson the
     * password value is written out too.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("password_reset_id")
    @Expose
    private Object passwordResetId;
    @SerializedName("password_reset_sent")
    @Expose
    private Object passwordResetSent;
    /**
     * Held as Object, so a token sent as a string arrives as a String and must be cast before use.
     */
    @SerializedName("token")
    @Expose
    private Object token;
    @SerializedName("date_created")
    @Expose
    private Object dateCreated;
    /**
     * Three address keys (address, address2, and address1 declared further down) map to three
     * separate fields; nothing here merges them or prefers one.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("address2")
    @Expose
    private Object address2;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("zip")
    @Expose
    private Object zip;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("address1")
    @Expose
    private Object address1;
    /**
     * Whole-number value read from utc_offset; the class attaches no unit and does not reconcile
     * it with timezone or timezoneId.
     */
    @SerializedName("utc_offset")
    @Expose
    private Integer utcOffset;
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * The four image fields mirror those in APIContact and are Object for the same reason.
     */
    @SerializedName("image_file_name")
    @Expose
    private Object imageFileName;
    @SerializedName("image_content_type")
    @Expose
    private Object imageContentType;
    @SerializedName("image_file_size")
    @Expose
    private Object imageFileSize;
    @SerializedName("image_updated_at")
    @Expose
    private Object imageUpdatedAt;
    /**
     * timezoneId is Object while timezone below is a String, so the two can arrive in different
     * shapes, and this class does not keep them in step.
     */
    @SerializedName("timezone_id")
    @Expose
    private Object timezoneId;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Boxed like id; an absent site_id yields null.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    /**
     * Boolean flags in this class are boxed, so each has three states; unboxing one that the JSON
     * left out, as in if (user.getIsGuest()), throws NullPointerException.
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
     * locked is only stored; this class enforces nothing based on it.
     */
    @SerializedName("locked")
    @Expose
    private Boolean locked;
    /**
     * This and the following payment and card fields are stored exactly as received; card expiry
     * month and year are Object, so a month sent as 7 reads back as the Double 7.0.
     */
    @SerializedName("authnet_customer_profile_id")
    @Expose
    private Object authnetCustomerProfileId;
    @SerializedName("authnet_payment_profile_id")
    @Expose
    private Object authnetPaymentProfileId;
    @SerializedName("valid_authnet_payment_id")
    @Expose
    private Boolean validAuthnetPaymentId;
    @SerializedName("stripe_customer_id")
    @Expose
    private Object stripeCustomerId;
    /**
     * Digits sent as a JSON number would read back as a Double, so 4242 becomes 4242.0, while
     * digits sent as a string stay a String.
     */
    @SerializedName("card_last4")
    @Expose
    private Object cardLast4;
    @SerializedName("card_brand")
    @Expose
    private Object cardBrand;
    @SerializedName("card_exp_month")
    @Expose
    private Object cardExpMonth;
    @SerializedName("card_exp_year")
    @Expose
    private Object cardExpYear;
    /**
     * Stored as received; no accessor in this class changes it on its own.
     */
    @SerializedName("initialized")
    @Expose
    private Boolean initialized;
    @SerializedName("default_address_id")
    @Expose
    private Object defaultAddressId;
    @SerializedName("slack_channel")
    @Expose
    private Object slackChannel;
    /**
     * The two confirmation flags are independent and stored as received; nothing here ties
     * phoneConfirmed to mobilePhone or phone.
     */
    @SerializedName("phone_confirmed")
    @Expose
    private Boolean phoneConfirmed;
    @SerializedName("email_confirmed")
    @Expose
    private Boolean emailConfirmed;
    /**
     * Plain String with no format check.
     */
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * qrCode, pin and rfidCode are kept as Object, so a pin sent as the number 42 reads back as
     * 42.0 and must be converted before it is compared as text.
     */
    @SerializedName("qr_code")
    @Expose
    private Object qrCode;
    @SerializedName("pin")
    @Expose
    private Object pin;
    @SerializedName("rfid_code")
    @Expose
    private Object rfidCode;
    @SerializedName("green_user_id")
    @Expose
    private Object greenUserId;
    @SerializedName("green_migrated")
    @Expose
    private Boolean greenMigrated;
    @SerializedName("phone_ext")
    @Expose
    private Object phoneExt;
    /**
     * mobilePhone is a String while phone is an Object, so the two can differ in type for the same
     * account.
     */
    @SerializedName("mobile_phone")
    @Expose
    private String mobilePhone;
    @SerializedName("green_reference_id")
    @Expose
    private Object greenReferenceId;

    /**
     * Getters return the stored reference directly, so for Object fields the caller receives the
     * same map or list instance Gson put there.
     */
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    /**
     * Returns the password string exactly as it came from the JSON; this class does no hashing or
     * masking.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Object getPasswordResetId() {
        return passwordResetId;
    }

    public void setPasswordResetId(Object passwordResetId) {
        this.passwordResetId = passwordResetId;
    }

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

    public Object getAddress2() {
        return address2;
    }

    public void setAddress2(Object address2) {
        this.address2 = address2;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getZip() {
        return zip;
    }

    public void setZip(Object zip) {
        this.zip = zip;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getAddress1() {
        return address1;
    }

    public void setAddress1(Object address1) {
        this.address1 = address1;
    }

    public Integer getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(Integer utcOffset) {
        this.utcOffset = utcOffset;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Object getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(Object imageFileName) {
        this.imageFileName = imageFileName;
    }

    public Object getImageContentType() {
        return imageContentType;
    }

    public void setImageContentType(Object imageContentType) {
        this.imageContentType = imageContentType;
    }

    public Object getImageFileSize() {
        return imageFileSize;
    }

    public void setImageFileSize(Object imageFileSize) {
        this.imageFileSize = imageFileSize;
    }

    public Object getImageUpdatedAt() {
        return imageUpdatedAt;
    }

    public void setImageUpdatedAt(Object imageUpdatedAt) {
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

    /**
     * Named getIsGuest to pair with the isGuest field; it returns the Boolean as stored, null
     * included.
     */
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

    public Object getCardLast4() {
        return cardLast4;
    }

    public void setCardLast4(Object cardLast4) {
        this.cardLast4 = cardLast4;
    }

    public Object getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(Object cardBrand) {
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

    public Object getQrCode() {
        return qrCode;
    }

    public void setQrCode(Object qrCode) {
        this.qrCode = qrCode;
    }

    public Object getPin() {
        return pin;
    }

    public void setPin(Object pin) {
        this.pin = pin;
    }

    public Object getRfidCode() {
        return rfidCode;
    }

    public void setRfidCode(Object rfidCode) {
        this.rfidCode = rfidCode;
    }

    public Object getGreenUserId() {
        return greenUserId;
    }

    public void setGreenUserId(Object greenUserId) {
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getGreenReferenceId() {
        return greenReferenceId;
    }

    /**
     * The last setter, like all the others, only replaces the field, and no validation runs.
     */
    public void setGreenReferenceId(Object greenReferenceId) {
        this.greenReferenceId = greenReferenceId;
    }

}
