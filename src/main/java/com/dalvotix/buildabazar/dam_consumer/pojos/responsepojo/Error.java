/*
 * Declares no fields or methods; it carries no error details.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class Error {
}
