// Stand-in for the app's backend: date text as the app's beans carry it.
package stub.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Dates {
    private Dates() {
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
