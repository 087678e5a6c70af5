/*
 * Shared string constants, grouped by prefix: PROPERTY_ keys for action, entity, data and params,
 * the ACTION_ and ENTITY_ values those keys can take, and a DONT_USE label.
 */
package com.jp.app.protection.connect.shared;

public interface ProtectionConnectConstants {

    String PROPERTY_ACTION = "action";
    String PROPERTY_ENTITY = "entity";
    String PROPERTY_DATA = "data";
    String PROPERTY_PARAMS = "params";

    String ACTION_ADD = "action_add";
    String ACTION_UPDATE = "action_update";
    String ACTION_DELETE = "action_delete";
    String ACTION_IMPORT = "action_import";

    String ENTITY_CUSTOMER = "entity_customer";
    String ENTITY_LICENSE = "entity_license";
    String ENTITY_LICENSE_ACTION = "entity_license_action";
    String ENTITY_PRODUCT = "entity_product";
    String ENTITY_PRODUCT_EDITION = "entity_product_edition";

    String DONT_USE = "[DO NOT USE]";
}
