/*
 * Stand-in for the SOAP warranty / repair-status service (part of the stand-in shop server, see
 * ShopServer). Dispatches on the operation element inside soap:Body, whatever the path. Replies are
 * written on one line with the literal soap: prefix and no whitespace between elements, because the
 * app's warranty parser walks the DOM by child position.
 */
package com.dalvotix.shopserver;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

final class Soap {

    static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    static class Reply {
        final int status;
        final String xml;

        Reply(int status, String xml) {
            this.status = status;
            this.xml = xml;
        }
    }

    private Soap() {
    }

    static Reply handle(String body, Shop.Data data) {
        Element op;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            Element soapBody = null;
            for (Node n = env.getFirstChild(); n != null; n = n.getNextSibling())
                if (n.getNodeType() == Node.ELEMENT_NODE && "Body".equals(n.getLocalName())) soapBody = (Element) n;
            op = firstElement(soapBody);
        } catch (Exception e) {
            return fault("soap:Client", "The request is not a SOAP envelope: " + e.getMessage());
        }
        if (op == null) return fault("soap:Client", "The SOAP body is empty.");
        String name = op.getLocalName(), ns = op.getNamespaceURI() == null ? "" : op.getNamespaceURI();
        switch (name) {
            case "IsWarrantyItem":
                return ok(name, ns, "<IsWarrantyItemResult>" + esc(warranty(data, text(op, "imei"))) + "</IsWarrantyItemResult>");
            case "getJobOrderDetailsFromDocNo":
                return jobOrders(name, ns, data, "job_order_no", text(op, "JobOrderNo"));
            case "getJobOrderDetailsFromMobileNumber":
                return jobOrders(name, ns, data, "mobile", text(op, "MobileNo"));
            case "getJobOrderDetailsFromUniqueReference":
                return jobOrders(name, ns, data, "imei", text(op, "IMEI"));
            default:
                return fault("soap:Client", "Unknown operation " + name);
        }
    }

    static String warranty(Shop.Data data, String imei) {
        if (Shop.blank(imei)) return "Please enter an IMEI number.";
        for (JsonObject i : data.warranty_items)
            if (Shop.str(i, "imei").equals(imei.trim())) {
                String until = Shop.str(i, "warranty_until"), model = Shop.str(i, "model");
                return until.compareTo(Shop.today()) >= 0
                        ? model + " (IMEI " + imei.trim() + ") is under warranty until " + until + "."
                        : model + " (IMEI " + imei.trim() + ") is out of warranty since " + until + ".";
            }
        return "No item was found for IMEI " + imei.trim() + ".";
    }

    static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }

    static Reply jobOrders(String op, String ns, Shop.Data data, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        if (!Shop.blank(value))
            for (JsonObject j : data.job_orders) {
                String v = Shop.str(j, field);
                if (field.equals("mobile") ? digits(v).equals(digits(value)) && !digits(value).isEmpty() : v.equalsIgnoreCase(value.trim()))
                    found.add(j);
            }
        if (found.isEmpty()) return fault("soap:Client", "No job order was found for " + value + ".");
        found.sort((a, b) -> Shop.str(a, "date").compareTo(Shop.str(b, "date")));
        StringBuilder b = new StringBuilder("<" + op + "Result><JobOrders>");
        for (JsonObject j : found)
            b.append("<JobOrder>")
                    .append(el("vjodTransNo", Shop.str(j, "job_order_no")))
                    .append(el("vjodUniqueReference", Shop.str(j, "imei")))
                    .append(el("vjodJobOrderStatus", Shop.str(j, "status")))
                    .append(el("vjodJobOrderDate", Shop.str(j, "date")))
                    .append(el("ccrsMobilePhone", Shop.str(j, "mobile")))
                    .append(el("customerTitleDisplay", Shop.str(j, "title")))
                    .append(el("customerFirstNameDisplay", Shop.str(j, "first_name")))
                    .append(el("customerLastNameDisplay", Shop.str(j, "last_name")))
                    .append(el("customerMobilePhoneDisplay", Shop.str(j, "mobile")))
                    .append(el("brandDisplay", Shop.str(j, "brand")))
                    .append(el("modelDisplay", Shop.str(j, "model")))
                    .append("</JobOrder>");
        return ok(op, ns, b.append("</JobOrders></").append(op).append("Result>").toString());
    }

    static String el(String name, String text) {
        return "<" + name + ">" + esc(text) + "</" + name + ">";
    }

    static Reply ok(String op, String ns, String inner) {
        return new Reply(200, envelope("<" + op + "Response xmlns=\"" + esc(ns) + "\">" + inner + "</" + op + "Response>"));
    }

    static Reply fault(String code, String message) {
        return new Reply(500, envelope("<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(message)
                + "</faultstring></soap:Fault>"));
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENVELOPE
                + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    static Element firstElement(Node parent) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE) return (Element) n;
        return null;
    }

    static String text(Element op, String localName) {
        NodeList l = op.getElementsByTagNameNS("*", localName);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
