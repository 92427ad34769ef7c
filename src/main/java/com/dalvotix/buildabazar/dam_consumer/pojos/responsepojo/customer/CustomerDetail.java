package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;

/**
 * The customer's details are the user's.
 */
public class CustomerDetail extends User {
}
