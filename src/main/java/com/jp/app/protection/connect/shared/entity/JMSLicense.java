/*
 * Mutable bean describing one licence: product and edition codes with their descriptions, version
 * numbers, licence number and type, issue and expiry dates with a grace period, usage limits, user
 * model, and free-text features and properties. It performs no checks or conversions, and the
 * formatting helpers exercised in the tests read these fields to build codes, names, detail text
 * and template arguments. Object fields start null and int fields start 0, so for the numeric
 * fields an unset value cannot be told apart from a real 0.
 */
package com.jp.app.protection.connect.shared.entity;

import java.util.Date;

public class JMSLicense {

    private String product;
    private String productDescription;
    /**
     * Optional; the tests expect an empty edition to give the bare product code "DemoCalc" rather
     * than "DemoCalc_", and an unset edition to print as "Edition: -".
     */
    private String edition;
    private String editionDescription;
    private int productMajorVersion;
    private int productMinorVersion;
    private String licenseNumber;
    /**
     * Kept as a raw int code with no range check.
     */
    private int licenseType;
    /**
     * Dates are held by reference, not copied, so a caller that later mutates the Date it passed
     * also changes this licence.
     */
    private Date issueDate;
    private int numberCopies;
    /**
     * May be null; the tests expect a null expiry to become "-" in template arguments.
     */
    private Date expireDate;
    /**
     * Counted in days, going by the expected detail text "Expire date: <date> with 15 days grace
     * period".
     */
    private int expireGracePeriod;
    /**
     * A negative value such as -1 is expected to render as "-" in template arguments, while 10
     * renders as "Usage limit: 10".
     */
    private int usageLimit;
    private int usageGracePeriod;
    private int userLicenseModel;
    /**
     * An empty string is expected to become "-" in the "features" template argument.
     */
    private String features;
    private String properties;

    public String getProduct() {
        return product;
    }

    public void setProduct(String aProduct) {
        product = aProduct;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String aProductDescription) {
        productDescription = aProductDescription;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String anEdition) {
        edition = anEdition;
    }

    public String getEditionDescription() {
        return editionDescription;
    }

    public void setEditionDescription(String anEditionDescription) {
        editionDescription = anEditionDescription;
    }

    public int getProductMajorVersion() {
        return productMajorVersion;
    }

    public void setProductMajorVersion(int aProductMajorVersion) {
        productMajorVersion = aProductMajorVersion;
    }

    public int getProductMinorVersion() {
        return productMinorVersion;
    }

    public void setProductMinorVersion(int aProductMinorVersion) {
        productMinorVersion = aProductMinorVersion;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String aLicenseNumber) {
        licenseNumber = aLicenseNumber;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(int aLicenseType) {
        licenseType = aLicenseType;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date anIssueDate) {
        issueDate = anIssueDate;
    }

    public int getNumberCopies() {
        return numberCopies;
    }

    public void setNumberCopies(int aNumberCopies) {
        numberCopies = aNumberCopies;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date anExpireDate) {
        expireDate = anExpireDate;
    }

    public int getExpireGracePeriod() {
        return expireGracePeriod;
    }

    public void setExpireGracePeriod(int anExpireGracePeriod) {
        expireGracePeriod = anExpireGracePeriod;
    }

    public int getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(int aUsageLimit) {
        usageLimit = aUsageLimit;
    }

    public int getUsageGracePeriod() {
        return usageGracePeriod;
    }

    public void setUsageGracePeriod(int aUsageGracePeriod) {
        usageGracePeriod = aUsageGracePeriod;
    }

    public int getUserLicenseModel() {
        return userLicenseModel;
    }

    public void setUserLicenseModel(int aUserLicenseModel) {
        userLicenseModel = aUserLicenseModel;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String aFeatures) {
        features = aFeatures;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String aProperties) {
        properties = aProperties;
    }
}
