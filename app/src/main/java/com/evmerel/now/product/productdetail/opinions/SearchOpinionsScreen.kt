/*
 * Shows the opinion search results as one scrolling column, reading everything from uiState and
 * sending user input back through onAction or the navigation callbacks. When there is a search
 * text, a result-count header and a thin divider come first. Below that, the opinion list serves
 * as the requester view of a bottom drawer whose content is the register/login panel. The drawer
 * is opened from the list when a user who is not logged in tries to vote. Register and login
 * navigation each pass a localized string telling the auth flow which entry was chosen.
 */
package com.evmerel.now.product.productdetail.opinions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage
import com.evmerel.now.product.productdetail.opinions.layout.OpinionList
import com.evmerel.now.product.productdetail.opinions.layout.SearchCountResult
import com.evmerel.now.shared.feature.auth.AuthScreenDetail

@Composable
fun SearchOpinionsScreen(
    uiState: ProductOpinionsScreenState,
    onAction: (ProductOpinionsScreenAction) -> Unit,
    navigateToRegister: (forWhat: String) -> Unit,
    navigateToLogin: (forWhat: String) -> Unit,
    navigateToOpinionPhotoListPopup: (opinionImageList: List<OpinionAndImage?>?, index: Int) -> Unit
) {
    // The context is read here during composition because the register and login lambdas below
    // call getString later, in click handlers where LocalContext.current cannot be read.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
    ) {

        // The header and the drawer-wrapped list share a single lazy item, so this column does not
        // split opinions into separate lazy items itself.
        item {

            // A null searchText yields a null Boolean here, which is passed through getSafeFalse
            // before the if, so the header needs a non-null, non-empty query.
            if (uiState.searchText?.isNotEmpty().getSafeFalse()) {
                Spacer(modifier = Modifier.height(16.dp))
                SearchCountResult(
                    query = uiState.searchText,
                    searchedList = uiState.opinionSearchResults?.opinionList,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A full-width 0.5dp Spacer with a light background works as a divider under the
                // count.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = EvmerelColors.light)
                )
            }
            // The header is switched off and given an empty title; the requesterView lambda
            // receives showDrawer, which the vote handler calls to open the auth content. For
            // photo clicks, images are filtered by the opinion's id, so the index refers to a
            // position within that opinion's photos only.
            EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                isHeaderRequired = false,
                headerTitle = "",
                titleSize = BottomSheetTitleSize.LARGE,
                isRightIconButtonRequired = false,
                bottomSheetType = BottomSheetLayout.DEFAULT,
                requesterView = { showDrawer ->
                    OpinionList(
                        list = uiState.opinionSearchResults?.opinionList,
                        reportType = uiState.reportContentType,
                        responseComplaints = uiState.complaintUIModel?.complaintList,
                        onPhotoItemClicked = { opinionId, index ->
                            navigateToOpinionPhotoListPopup(
                                uiState.opinionsImages?.allOpinionImages?.filter { it?.opinionId == opinionId },
                                index
                            )
                        },
                        onVoteOpinionClicked = { opId ->
                            // Voting requires a logged-in user; otherwise open the auth drawer
                            if (uiState.isUserLogin == true) {
                                // The check is `== true`, so a null login state is handled like a
                                // logged-out user and opens the drawer instead.
                                onAction(ProductOpinionsScreenAction.VoteOpinion(opId))
                            } else showDrawer()
                        },
                        onReportClick = { onAction(ProductOpinionsScreenAction.ReportClick) },
                        showReport = {
                            onAction(ProductOpinionsScreenAction.ShowReport)
                        },
                        onReasonClicked = {
                            onAction(ProductOpinionsScreenAction.ReasonClicked(it))
                        },
                        likedOpinionIds = uiState.successOpinionList
                    )
                },
                content = {
                    Spacer(modifier = Modifier.size(16.dp))
                    AuthScreenDetail(
                        navigateToRegister = { navigateToRegister(context.getString(R.string.for_register)) },
                        navigateToLogin = { navigateToLogin(context.getString(R.string.for_login)) },
                        dismissClicked = {

                        }
                    )
                    Spacer(modifier = Modifier.size(20.dp))
                }
            )
        }
    }
}
