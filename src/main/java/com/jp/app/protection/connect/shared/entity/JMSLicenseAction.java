/*
 * Mutable bean recording one action on a licence: an id, a timestamp, activation and deactivation
 * keys, and references to the licence and customer involved. Setters keep the given objects by
 * reference, so a shared licence or Date changed elsewhere shows here too.
 */
package com.jp.app.protection.connect.shared.entity;

import java.util.Date;

public class JMSLicenseAction {

    /**
     * Boxed, so it can be null when unset; the tests expect id 123 to print as "Action: 123".
     */
    private Integer id;
    private JMSLicense license;
    /**
     * A null timestamp is expected to print as "Time: -".
     */
    private Date timeStamp;
    private String activationKey;
    private String deactivationKey;
    private JMSCustomer customer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer anId) {
        id = anId;
    }

    public JMSLicense getLicense() {
        return license;
    }

    public void setLicense(JMSLicense aLicense) {
        license = aLicense;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date aTimeStamp) {
        timeStamp = aTimeStamp;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String anActivationKey) {
        activationKey = anActivationKey;
    }

    public String getDeactivationKey() {
        return deactivationKey;
    }

    public void setDeactivationKey(String aDeactivationKey) {
        deactivationKey = aDeactivationKey;
    }

    public JMSCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(JMSCustomer aCustomer) {
        customer = aCustomer;
    }
}
