// Stand-in for Play Billing's internal request callables: the product-details query (answered with
// the store's products) and the purchases query of a product type (answered with none: unpaid).
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.activity.handlers.BillingListener;
import app.bus.ConsentCallback;
import billing.BillingConnection;
import billing.BillingResults;
import query.ProductQuery;

public final class BillingTask implements Callable<Object> {
    private final BillingConnection connection;
    private final ProductQuery query;
    private final BillingListener productListener;
    private final String productType;
    private final ConsentCallback purchasesListener;

    /**
     * The kind and flags arguments are ignored.
     */
    public BillingTask(BillingConnection connection, ProductQuery query, BillingListener listener, int kind, int flags) {
        this.connection = connection;
        this.query = query;
        this.productListener = listener;
        this.productType = null;
        this.purchasesListener = null;
    }

    public BillingTask(BillingConnection connection, String productType, ConsentCallback listener) {
        this.connection = connection;
        this.query = null;
        this.productListener = null;
        this.productType = productType;
        this.purchasesListener = listener;
    }

    @Override
    public Object call() {
        if (query != null) {
            productListener.storeProductDetails(BillingResults.OK, connection.queryProductDetails(query));
        } else {
            purchasesListener.onResult(BillingResults.OK, new ArrayList());
        }
        return null;
    }
}
