/*
 * JUnit 4 tests pinning down how ProtectionConnectUtils turns licence entities into names, codes,
 * detail text and template arguments. Fixtures come from newLicense and newCustomer, which build
 * fresh objects on each call so no test can leak changes into another. Detail checks match
 * substrings rather than whole strings, and dates are formatted with the default locale's short
 * style inside the test, so the expectations follow whatever locale the run uses.
 */
package com.jp.app.protection.connect.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jp.app.protection.connect.shared.entity.JMSCustomer;
import com.jp.app.protection.connect.shared.entity.JMSLicense;
import com.jp.app.protection.connect.shared.entity.JMSLicenseAction;
import com.jp.app.protection.connect.shared.entity.JMSProduct;
import com.jp.app.protection.connect.shared.entity.JMSProductEdition;

import java.io.ByteArrayInputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

public class ProtectionConnectUtilsTest {

    @Test
    public void namesLicenseActions() {
        // Action codes 4, 5 and 7 are expected to name Activate, Deactivate and Get.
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
        // An empty edition string must drop both the underscore and the suffix, not leave
        // "DemoCalc_".
        license.setEdition("");
        assertEquals("DemoCalc", ProtectionConnectUtils.getProductCode(license));
        JMSProduct product = new JMSProduct();
        product.setId("DemoCalc");
        JMSProductEdition edition = new JMSProductEdition();
        edition.setId("2");
        assertEquals("DemoCalc_2", ProtectionConnectUtils.getProductCode(product, edition));
        // A null edition is accepted for both the code and the name, giving the product part
        // alone.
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

    /**
     * Builds a licence with product, number, dates, a 15-day grace and usage limit 10 but no
     * edition, so the details tests can check the "-" placeholder. Issue and expiry both take the
     * current time, so both print as the same short date.
     */
    private static JMSLicense newLicense() {
        JMSLicense result = new JMSLicense();
        result.setProduct("DemoCalc");
        result.setProductDescription("Demo Calculator");
        result.setLicenseNumber("123456");
        result.setIssueDate(new Date());
        result.setExpireDate(new Date());
        result.setExpireGracePeriod(15);
        result.setUsageLimit(10);
        return result;
    }

    /**
     * The last name "Doe" lets the tests detect whether customer lines were included.
     */
    private static JMSCustomer newCustomer() {
        JMSCustomer result = new JMSCustomer();
        result.setFirstName("John");
        result.setLastName("Doe");
        result.setEmail("john_doe@mail.example");
        return result;
    }

    @Test
    public void rendersLicenseDetails() {
        JMSLicense license = newLicense();
        // Uses the default-locale short date style the details are expected to use, so the
        // assertion holds in any locale; since issue and expiry are both today, one string serves
        // both checks.
        String date = DateFormat.getDateInstance(DateFormat.SHORT).format(license.getIssueDate());
        String details = ProtectionConnectUtils.getLicenseDetails(license);
        // The licence has no edition set, so its line must show "-".
        assertTrue(details, details.contains("Product: Demo Calculator (DemoCalc)\nEdition: -\n"));
        assertTrue(details, details.contains("Issue date: " + date + "\n"));
        // Expiry, grace period and usage limit must sit on consecutive lines, so this checks order
        // as well as content.
        assertTrue(details, details.contains("Expire date: " + date + " with 15 days grace period\nUsage limit: 10\n"));
    }

    @Test
    public void rendersLicenseDetailsWithCustomer() {
        String details = ProtectionConnectUtils.getLicenseDetails(newLicense(), newCustomer());
        // With a customer, the customer and e-mail lines must come first, ahead of the product
        // line.
        assertTrue(details, details.startsWith("Customer: Doe, John\nE-mail: john_doe@mail.example\nProduct: Demo Calculator"));
    }

    @Test
    public void rendersLicenseActionDetails() {
        JMSLicenseAction action = new JMSLicenseAction();
        action.setId(123);
        action.setLicense(newLicense());
        action.setActivationKey("AK");
        action.setCustomer(newCustomer());
        String details = ProtectionConnectUtils.getLicenseActionDetails(action);
        // Unset time and deactivation key appear as "-", and the one-argument form must leave out
        // the customer even though one is set.
        assertTrue(details, details.startsWith("Action: 123\nTime: -\nActivation key: AK\nDeactivation key: -\nProduct: Demo Calculator"));
        assertFalse(details, details.contains("Doe"));
        // Passing true adds the customer line directly after the deactivation key.
        details = ProtectionConnectUtils.getLicenseActionDetails(action, true);
        assertTrue(details, details.contains("Deactivation key: -\nCustomer: Doe, John\n"));
        // A null action is expected to give null rather than throw.
        assertNull(ProtectionConnectUtils.getLicenseActionDetails(null));
    }

    @Test
    public void preparesMissingValuesWithoutGrace() {
        JMSLicense license = newLicense();
        // Exact equality below shows that neither the 15-day expiry grace from newLicense nor the
        // usage grace of 3 is appended when the base value is missing.
        license.setExpireDate(null);
        license.setUsageLimit(-1);
        license.setUsageGracePeriod(3);
        license.setFeatures("");
        HashMap args = new HashMap();
        ProtectionConnectUtils.prepareTemplateArguments(license, args);
        assertEquals("-", args.get("licenseExpireDate"));
        assertEquals("-", args.get("licenseUsageLimit"));
        assertEquals("-", args.get("features"));
    }

    @Test
    public void processesArgumentsOverBuiltInEntries() throws Exception {
        HashMap args = new HashMap();
        // A caller-supplied "license" entry must win over the built-in one, so the one-line
        // template renders "replaced" rather than licence data.
        args.put("license", "replaced");
        assertEquals("replaced", ProtectionConnectUtils.process(newLicense(), null, args,
        ProtectionConnectUtils.loadTemplate(new ByteArrayInputStream("${license}".getBytes()))));
        // A null licence is expected to give null even with a null template.
        assertNull(ProtectionConnectUtils.process((JMSLicense) null, null, args, null));
    }

    @Test(expected = NullPointerException.class)
    public void failsToLoadMissingTemplate() throws Exception {
        // The resource does not exist, so getResourceAsStream returns null and loadTemplate is
        // expected to fail with NullPointerException rather than a checked exception.
        ProtectionConnectUtils.loadTemplate(ProtectionConnectUtils.class.getResourceAsStream("res/Missing.txt"));
    }
}
