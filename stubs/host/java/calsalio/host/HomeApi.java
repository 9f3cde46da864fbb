// Stand-in for the app's back-end: home banners, articles and the statistics of the home tabs.
package calsalio.host;

public class HomeApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
