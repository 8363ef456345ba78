/*
 * One click listener class serves several bottom views of the product page. The integer type fixed
 * at construction picks which static handler receives the click. That handler is given the view
 * model and the clicked view.
 */
package app.mitanex;

import android.view.View;

import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel;
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageAlreadySubscribedBottomView;
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageErrorBottomView;
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageUnknownTypeBottomView;

public final class MitaNexBottomViewClickListener implements View.OnClickListener {
    public final int type;
    public final MitaNexProductViewModel viewModel;

    public MitaNexBottomViewClickListener(MitaNexProductViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 opens the dashboard from the already-subscribed view, while types 1 and 2
            // close the error view and the unknown-type view.
            case 0: {
                MitaNexProductPageAlreadySubscribedBottomView.onOpenDashboardClicked(viewModel, view);
                break;
            } 
            case 1: {
                MitaNexProductPageErrorBottomView.onCloseClicked(viewModel, view);
                break;
            }
            case 2: {
                MitaNexProductPageUnknownTypeBottomView.onCloseClicked(viewModel, view);
                break;
            }
            // Any other type, including negative values, falls through to the unknown-type view's
            // update-app action.
            default: {
                MitaNexProductPageUnknownTypeBottomView.onUpdateAppClicked(viewModel, view);
                break;
            }
        }
    }
}
