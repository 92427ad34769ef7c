package com.dalvotix.buildabazar.dam_consumer.bean;

/**
 * Response of BAB_SSO_Service.getToken; nothing calls it.
 */
public class Bab_Token {
}
