/*
 * Records a product view on the server by building the product API and starting its view-record
 * call, with the answer left unused.
 */
package com.valvitor.kuajingyao.shared.service;

import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;

public class ProductService {
  /** Adds the SKU to the user's footprints. */
  public static void addViewRecord(String memberId, String skuId) {
    IProductService service = ServiceManager.getInstance().createService(IProductService.class);
    // The listener overrides nothing, so success and failure get only the handling the base
    // listener gives.
    APIManager.startRequest(service.addViewRecord(memberId, skuId), new BaseRequestListener<Object>() {
    });
  }
}
