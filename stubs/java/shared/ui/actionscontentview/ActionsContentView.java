/*
 * Stand-in for the side-menu view of the ActionsContentView library, which no registry serves.
 * A plain horizontal layout: its first child is the actions panel, shown or hidden; its second
 * child is the content. Swiping and spacing are not simulated.
 */
package shared.ui.actionscontentview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionsContentView extends LinearLayout {

	private boolean actionsShown;

	public ActionsContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		showContent();
	}

	public boolean isActionsShown() {
		return actionsShown;
	}

	public void showActions() {
		actionsShown = true;
		getChildAt(0).setVisibility(VISIBLE);
	}

	public void showContent() {
		actionsShown = false;
		getChildAt(0).setVisibility(GONE);
	}

	public void setSwipingType(int type) {
	}

	public void setSpacingType(int type) {
	}
}
