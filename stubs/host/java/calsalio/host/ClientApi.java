// Stand-in for the app's back-end: customers, their follow-ups, statuses, the filter, the dictionary and districts.
package calsalio.host;

public class ClientApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
