package com.dalvotix.axiom.more.customer_service.repair_status;

/**
 * One row of the repair status details: a label and the value read from the SOAP reply.
 */
public class RepairStatusDetailModel {

    private String title;
    private String value;

    public RepairStatusDetailModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
