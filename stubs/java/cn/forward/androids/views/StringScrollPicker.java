// Stand-in for the Androids library's StringScrollPicker (cn.forward.androids.views): a
// ScrollPickerView of texts. Inflatable from XML.
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;

public class StringScrollPicker extends ScrollPickerView<CharSequence> {

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textOf(CharSequence item) {
        return String.valueOf(item);
    }
}
