/*
 * Contract for obtaining the app's web-service clients, one method per service. ApiFactory
 * implements it by building a new Retrofit proxy on every call, picking the base URL from the
 * selected country unless one is passed in. Callers depend on this interface for the producers it
 * lists, while ApiFactory's config and SOAP producers stay outside it.
 */
package com.dalvotix.buildabazar.dam_consumer.factory;

import com.dalvotix.buildabazar.dam_consumer.webservices.BAB_SSO_Service;
import com.dalvotix.buildabazar.dam_consumer.webservices.CompareService;
import com.dalvotix.buildabazar.dam_consumer.webservices.CustomerService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GetItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GetOrderService;
import com.dalvotix.buildabazar.dam_consumer.webservices.GsigninService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ProductDetailsService;
import com.dalvotix.buildabazar.dam_consumer.webservices.PurchaseService;
import com.dalvotix.buildabazar.dam_consumer.webservices.PushNotificationService;
import com.dalvotix.buildabazar.dam_consumer.webservices.RemoveItemService;
import com.dalvotix.buildabazar.dam_consumer.webservices.ScreenLayoutService;
import com.dalvotix.buildabazar.dam_consumer.webservices.SearchProductService;
import com.dalvotix.buildabazar.dam_consumer.webservices.StoreLocatorService;

public interface WebServiceFactory {
    /**
     * Returns the same service type as produceGetItemService, and ApiFactory builds both
     * identically.
     */
    public GetItemService produceCartDetailService();
    public ProductDetailsService produceProductDetailsService();
    public CompareService produceCompareService();
    public SearchProductService produceSearchProductService();
    public GetOrderService produceGetOrderService();
    public ScreenLayoutService produceScreenLayoutService();
    public CustomerService produceCustomerService();
    /**
     * In ApiFactory this variant leaves out the token, language and device id query parameters
     * that produceCustomerService adds and does not store the values sent back.
     */
    public CustomerService produceCustomerServiceWithOutHeader();
    public GsigninService produceGsigninService();
    public GetItemService produceGetItemService();
    public ItemService produceAddItemService();
    public RemoveItemService produceRemoveItemService();
    public PurchaseService producePurchaseService();
    public PushNotificationService producePushNotificationService();
    /**
     * Takes its base URL from the caller instead of the country-selected one.
     */
    public BAB_SSO_Service produceGenerateTokenService(String default_project_url);
    public StoreLocatorService produceStoreLocatorService();
}
