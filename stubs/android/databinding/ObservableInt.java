package android.databinding;

/**
 * Stand-in for ObservableInt of the android.databinding runtime (3.x era, not served): an int
 * whose bindings are told (field id 0) when set changes it.
 */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
