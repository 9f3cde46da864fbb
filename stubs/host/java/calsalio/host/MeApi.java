// Stand-in for the app's back-end: the me tab: card, uploads and served files, brokers, commission.
package calsalio.host;

public class MeApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
