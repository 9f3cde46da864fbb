// Stand-in for the app's back-end: notices, status reviews and customer receptions.
package calsalio.host;

public class NoticeApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
