package select;

import listener.OnSelectListener;

/**
 * Another name some callers use for {@link OnSelectListener}.
 */
public interface SelectListener extends OnSelectListener {
}
