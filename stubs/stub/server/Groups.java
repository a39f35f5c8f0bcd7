// Stand-in for the app's backend: the list of endpoint groups the stand-in server serves.
package stub.server;

import java.util.Arrays;
import java.util.List;

/** The one list of endpoint groups; a part adds its group here. */
public final class Groups {
    public static final List<Api> ALL = Arrays.asList(
            new StartApi(),
            new UserApi(),
            new ShellApi(),
            new MapSearchApi(),
            new AccountApi(),
            new XiaobanApi(),
            new DaiJiaApi(),
            new DabanApi(),
            new WalletApi(),
            new InvoiceApi(),
            new ServiceApi(),
            new AiApi(),
            new AddressApi(),
            new InviteApi(),
            new WebApi(),
            new RescueApi()
    );

    private Groups() {
    }
}
