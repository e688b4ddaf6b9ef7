package com.galnotra.sdk;

import android.net.Uri;

import java.util.Map;

public final class RequestParams {

    public static final Builder builder = new Builder();

    public static final class Builder {

        /**
         * URL-encodes the pairs into a query string, for example {a=1, b=x y} gives "a=1&b=x%20y".
         */
        public String encode(Map<String, String> params) {
            Uri.Builder query = new Uri.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            return query.build().getEncodedQuery();
        }
    }

    public static final class Preferences {
        /** The shared preferences file of the reporters. */
        public static final String REPORT_NAME = "lilith_sdk_report";
    }
}
