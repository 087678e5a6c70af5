/*
 * Mutable bean holding a customer's first name, last name and e-mail; setters store values exactly
 * as given without checks, so every field starts null and may stay null.
 */
package com.jp.app.protection.connect.shared.entity;

public class JMSCustomer {

    private String firstName;
    private String lastName;
    private String email;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String aFirstName) {
        firstName = aFirstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String aLastName) {
        lastName = aLastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String anEmail) {
        email = anEmail;
    }
}
