// Stand-in for the app's back-end: properties, buildings, floors and rooms, house types, banners of a property, subscriptions.
package calsalio.host;

public class HouseApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
