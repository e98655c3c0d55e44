package android.databinding;

/**
 * Stand-in for ObservableBoolean of the android.databinding runtime (3.x era, not served): a
 * boolean whose bindings are told (field id 0) when set changes it.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
