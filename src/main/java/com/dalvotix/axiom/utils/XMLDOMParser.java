package com.dalvotix.axiom.utils;

import org.w3c.dom.Document;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Not namespace aware, so elements are found by their prefixed names (e.g. "soap:Envelope").
 */
public class XMLDOMParser {

    /**
     * Returns null when the stream cannot be parsed.
     */
    public Document getDocument(InputStream inputStream) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
