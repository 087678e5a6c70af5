/*
 * Mutable bean pairing a product id, which forms the product code, with a description, which forms
 * the display name.
 */
package com.jp.app.protection.connect.shared.entity;

public class JMSProduct {

    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String anId) {
        id = anId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }
}
