package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util;

import com.squareup.okhttp.OkHttpClient;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants.Constants;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.client.OkClient;

public class RestAdapter {
    /**
     * Volatile so the double-checked lazy initialisation publishes a fully built instance to other
     * threads.
     */
    private static volatile RestAdapter instance;
    private static retrofit.RestAdapter restAdapter;
    private static OkHttpClient okHttpClient;
    // Read at every call, so the next call goes to the link last saved in the settings screens.
    private final static Endpoint baseUrl = new Endpoint() {
        @Override
        public String getUrl() {
            return Constants.BASE_URL;
        }

        @Override
        public String getName() {
            return "ERP";
        }
    };

    private RestAdapter() {
    }

    private static RestAdapter getInstance() {
        if (instance == null) {
            synchronized (RestAdapter.class) {
                // Second check inside the lock stops two threads that both saw null from
                // initialising twice; the client must exist before the adapter is built on it, and
                // both before the instance is published to threads that skip the lock.
                if (instance == null) {
                    initOkHttpClient();
                    createRestAdapter();
                    instance = new RestAdapter();
                }
            }
        }
        return instance;
    }

    private static void initOkHttpClient() {
        okHttpClient = new OkHttpClient();
    }

    private static void createRestAdapter() {
        restAdapter = new retrofit.RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(baseUrl)
                .setLogLevel(retrofit.RestAdapter.LogLevel.NONE)
                .build();
    }

    /**
     * Returns the default adapter unless addRequestInterceptor has since replaced the shared
     * field.
     */
    public static retrofit.RestAdapter getRestAdapter() {
        getInstance();
        return restAdapter;
    }

    /**
     * Replaces the shared adapter for all later callers and reuses the existing client, so
     * getRestAdapter must have run first or okHttpClient is still null.
     */
    public static retrofit.RestAdapter addRequestInterceptor(final String cookieValue) {

        // No logging, so neither the session cookie nor a later login's password in its URL is written to the log
        restAdapter = new retrofit.RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(baseUrl)
                .setRequestInterceptor(getRequestInterceptor(cookieValue))
                .setLogLevel(retrofit.RestAdapter.LogLevel.NONE)
                .build();

        return restAdapter;
    }

    // Attaches the session cookie to every outgoing request
    private static RequestInterceptor getRequestInterceptor(final String cookieValue) {
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Cookie", cookieValue);
            }
        };
        return requestInterceptor;
    }

}
