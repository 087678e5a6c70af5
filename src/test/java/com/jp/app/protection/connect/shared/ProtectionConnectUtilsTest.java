package com.jp.app.protection.connect.shared;

import static org.junit.Assert.assertEquals;

import com.jp.app.protection.connect.shared.entity.JMSCustomer;
import com.jp.app.protection.connect.shared.entity.JMSLicense;
import com.jp.app.protection.connect.shared.entity.JMSProduct;
import com.jp.app.protection.connect.shared.entity.JMSProductEdition;

import org.junit.Test;

public class ProtectionConnectUtilsTest {

    @Test
    public void namesLicenseActions() {
        assertEquals("Activate", ProtectionConnectUtils.getLicenseActionName(4));
        assertEquals("Deactivate", ProtectionConnectUtils.getLicenseActionName(5));
        assertEquals("Get", ProtectionConnectUtils.getLicenseActionName(7));
    }

    @Test
    public void givesProductCodes() {
        JMSLicense license = new JMSLicense();
        license.setProduct("DemoCalc");
        license.setEdition("1");
        assertEquals("DemoCalc_1", ProtectionConnectUtils.getProductCode(license));
        license.setEdition("");
        assertEquals("DemoCalc", ProtectionConnectUtils.getProductCode(license));
        JMSProduct product = new JMSProduct();
        product.setId("DemoCalc");
        JMSProductEdition edition = new JMSProductEdition();
        edition.setId("2");
        assertEquals("DemoCalc_2", ProtectionConnectUtils.getProductCode(product, edition));
        assertEquals("DemoCalc", ProtectionConnectUtils.getProductCode(product, null));
    }

    @Test
    public void namesProducts() {
        JMSProduct product = new JMSProduct();
        product.setDescription("Demo Calculator");
        JMSProductEdition edition = new JMSProductEdition();
        edition.setDescription("Professional");
        assertEquals("Demo Calculator - Professional", ProtectionConnectUtils.getProductName(product, edition));
        assertEquals("Demo Calculator", ProtectionConnectUtils.getProductName(product, null));
    }

    @Test
    public void namesCustomers() {
        JMSCustomer customer = new JMSCustomer();
        customer.setFirstName("John");
        customer.setLastName("Doe");
        assertEquals("Doe, John", ProtectionConnectUtils.getCustomerName(customer));
    }
}
