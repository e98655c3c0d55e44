package android.databinding;

/**
 * Stand-in for ObservableField of the android.databinding runtime (3.x era, not served): a value
 * whose bindings are told (field id 0) when set changes it.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
