// Stand-in for the app's back-end: market surveys, loan rates and the picture list.
package calsalio.host;

public class SurveyApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
    }
}
