/*
 * A Fragment that shows the account screen and switches between a logged-out layout with a login
 * card and a logged-in layout with a welcome card, account buttons and a last-order card. Each
 * onResume checks whether client preferences hold a user. For a logged-in user it hides the
 * content behind a progress layout, fetches the order list, then the details of its first order,
 * and reveals the content whether those calls succeed or fail. The orders list and the reused call
 * intent are state shared between the network callbacks, the click handlers and the permission
 * callback. Request code 666 ties the call-permission request to its result handler.
 */
package com.telnedex.evmerel.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.BaseOrder;
import com.telnedex.evmerel.model.OrderDetail;
import com.telnedex.evmerel.model.OrderList;
import com.telnedex.evmerel.model.UserOrder;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.ui.membership.UserInformationFragment;
import com.telnedex.evmerel.ui.order.list.FragmentOrderList;
import com.telnedex.evmerel.utils.AnalyticManager;
import com.telnedex.evmerel.utils.FragmentUtils;
import com.telnedex.evmerel.utils.TokenManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {
    /**
     * Passed to startLoginRegisterDirect as the tag of the screen the login flow starts from.
     */
    public static final String TAG = "NEW_PROFILE_FRAGMENT";
    @BindView(R.id.llContentContainer)
    View contentContainer;
    @BindView(R.id.progressBarLayout)
    View progressBarLayout;
    @BindView(R.id.cardViewLastOrder)
    CardView cardViewLastOrder;
    @BindView(R.id.cardViewAccount)
    CardView cardViewAccount;
    @BindView(R.id.cardViewLogout)
    CardView cardViewLogout;
    @BindView(R.id.cardViewLogin)
    CardView cardViewLogin;
    @BindView(R.id.cardViewWelcome)
    CardView cardViewWelcome;
    @BindView(R.id.txtAccountTitle)
    TextView txtAccountTitle;
    @BindView(R.id.txtLastOrderTitle)
    TextView txtLastOrderTitle;
    @BindView(R.id.txtOrderAmount)
    TextView txtOrderAmount;
    @BindView(R.id.txtOrderDate)
    TextView txtOrderDate;
    @BindView(R.id.txtOrderID)
    TextView txtOrderID;
    @BindView(R.id.txtProfileMail)
    TextView txtMail;
    @BindView(R.id.txtProfileName)
    TextView txtName;
    @BindView(R.id.txtLastOrderProductCount)
    TextView txtLastOrderProductCount;
    @BindView(R.id.imgLastOrderProduct)
    ImageView imgLastOrderProduct;
    @BindView(R.id.buttonAccountInfo)
    AppCompatButton buttonAccountInfo;
    @BindView(R.id.buttonAdresses)
    AppCompatButton buttonAdresses;
    @BindView(R.id.buttonPasswordChange)
    AppCompatButton buttonPasswordChange;
    @BindView(R.id.buttonShops)
    AppCompatButton buttonShops;
    @BindView(R.id.buttonLogout)
    AppCompatButton buttonLogout;
    @BindView(R.id.buttonOrders)
    AppCompatButton buttonOrders;
    @BindView(R.id.buttonLoginRegister)
    AppCompatButton buttonLoginRegister;
    @BindView(R.id.buttonCallCenterSupport)
    AppCompatButton buttonCallCenterSupport;
    @BindView(R.id.buttonEmailSupport)
    AppCompatButton buttonEmailSupport;
    @BindView(R.id.txtAppVersion)
    TextView txtAppVersion;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.cvGuestOrderTracking)
    CardView cvGuestOrderTracking;

    /**
     * The order list from the last successful getOrders response. It is null until then, and
     * setLastOrderDataOnView and the orders button both read it.
     */
    ArrayList<UserOrder> orders;
    /**
     * One ACTION_CALL intent reused for every support call. setPhoneCallIntent sets its data just
     * before each startActivity.
     */
    Intent callIntent = new Intent(Intent.ACTION_CALL);
    /**
     * The detail of the first listed order, stored when getOrderDetail receives a complete
     * response.
     */
    OrderDetail lastOrder;

    /**
     * From API 23 on, CALL_PHONE is a runtime permission. Without it the method only requests it,
     * and the call is placed later by onRequestPermissionsResult. Below API 23 the permission is
     * granted at install, so the call starts at once.
     */
    private void callSupportNumber() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The code 666 must match the check in onRequestPermissionsResult, or the call is
                // never placed after the user grants the permission.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 666);
            } else {
                setPhoneCallIntent();
                startActivity(callIntent);
            }
        } else {
            setPhoneCallIntent();
            startActivity(callIntent);
        }
    }

    /**
     * A stored user counts as logged in. onResume calls this every time, so the screen switches
     * layouts after the user returns from login.
     */
    private void checkLoginStatus() {
        boolean isLoggedIn;
        isLoggedIn = getClientPreferences().getUser() != null;

        updateViews(isLoggedIn);
    }

    /**
     * Clears static checkout fields on the delivery-store companion. With no stored user, which is
     * the case during logout because the user is nulled first, the user name and phone are cleared
     * as well. With a user, only the alternate recipient name and phone are reset.
     */
    private void clearUserCheckoutData() {
        if (getClientPreferences().getUser() == null) {
            CheckoutDeliveryStoreFragment.Companion.setDifferentName("");
            CheckoutDeliveryStoreFragment.Companion.setDifferentPhone("");
            CheckoutDeliveryStoreFragment.Companion.setUserName("");
            CheckoutDeliveryStoreFragment.Companion.setUserPhone("");
        } else {
            CheckoutDeliveryStoreFragment.Companion.setDifferentName("");
            CheckoutDeliveryStoreFragment.Companion.setDifferentPhone("");
        }

    }

    /**
     * This assumes a stored user, which holds because only the logged-in branch of updateViews
     * calls it. A first name X is shown as "X!".
     */
    private void fillWelcomeCard() {
        txtName.setText( getClientPreferences().getUser().getFirstName() + "!");
        txtMail.setText(getClientPreferences().getUser().getEmail());
    }

    /**
     * The second request of the chain started by getOrders. It uses the user's guid and the order
     * id from the list. Every outcome ends in showScreen, which removes the progress layout that
     * getOrders showed.
     */
    private void getOrderDetail(int orderId) {

        RestControllerFactory.getInstance().getUserFactory().getOrderDetails(getClientPreferences().getUser().getGuid(), orderId).enqueue(new Callback<BaseModel<BaseOrder>>() {
            @Override
            public void onResponse(Call<BaseModel<BaseOrder>> call, Response<BaseModel<BaseOrder>> response) {
                if (response.body() != null) {
                    if (response.body() != null && response.body().getResult() != null && response.body().getResult().getOrder() != null) {
                        // Only a response carrying a result and an order is rendered. Otherwise
                        // the last-order card stays hidden, as updateViews left it.
                        lastOrder = response.body().getResult().getOrder();
                        setLastOrderDataOnView(lastOrder);
                    }
                }
                showScreen();
            }

            @Override
            public void onFailure(Call<BaseModel<BaseOrder>> call, Throwable t) {
                // A network failure hides the last-order section, so no empty card is left on
                // screen.
                txtLastOrderTitle.setVisibility(View.GONE);
                cardViewLastOrder.setVisibility(View.GONE);
                showScreen();
            }
        });
    }

    /**
     * Shows the progress layout, then asks for the user's orders with both paging arguments set to
     * 1. The first entry returned is treated as the last order.
     */
    private void getOrders() {

        hideScreen();
        RestControllerFactory.getInstance().getUserFactory().getOrderListWithPagination(getClientPreferences().getUser().getGuid(), 1, 1).enqueue(new NetworkCallback<BaseModel<OrderList>>() {
            @Override
            public void onResponse(final Call<BaseModel<OrderList>> call, final Response<BaseModel<OrderList>> response) {
                // NetworkCallback runs its own response handling before this method's.
                super.onResponse(call, response);
                if (response.body() != null) {

                    // The request counts as successful only when both the HTTP status and the
                    // body's own success flag say so. In every other case the content is simply
                    // revealed without a last-order card.
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        orders = response.body().getResult().getOrderList();
                        // This branch skips showScreen because getOrderDetail calls it when its
                        // own request finishes.
                        if (orders.size() > 0) {
                            getOrderDetail(orders.get(0).getId());
                        } else {
                            // When the user has no orders, the last-order title and card stay
                            // hidden.
                            txtLastOrderTitle.setVisibility(View.GONE);
                            cardViewLastOrder.setVisibility(View.GONE);

                            showScreen();
                        }
                    } else {

                        showScreen();
                    }
                } else {
                    showScreen();
                }
            }

            @Override
            public void onFailure(final Call<BaseModel<OrderList>> call, final Throwable throwable) {
                super.onFailure(call, throwable);
                showScreen();
            }
        });
    }

    /**
     * The counterpart of showScreen. A progress layout replaces the content until a request
     * finishes.
     */
    private void hideScreen() {
        progressBarLayout.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation, and on "yes" asks TokenManager for a guest token. Local session data
     * is cleared only when that token call reports success.
     */
    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.text_logout));
        builder.setMessage(getString(R.string.text_confirm_logout));
        builder.setPositiveButton(getString(R.string.text_yes_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The dialog is dismissed as soon as the token request starts, before its callback
                // arrives.
                TokenManager.getGuestToken(new TokenManager.TokenManagerListener() {
                    @Override
                    public void token(final Boolean success, final String message) {
                        if (success) {
                            // The user must be nulled first, because clearUserCheckoutData checks
                            // for a null user to decide whether to also wipe the user's name and
                            // phone.
                            getClientPreferences().setUser(null);
                            getClientPreferences().setIsGiftCardAdded(false);
                            getClientPreferences().clearBasketRemovedItems();
                            getClientPreferences().setGiftCardCode("");
                            // Resets the application-wide basket counter, so other views see an
                            // empty basket.
                            EvmerelApplication.basketCount.set(0);
                            getClientPreferences().setMainRegisterPopupCounter(0);
                            getClientPreferences().setFavoriteList(null);
                            updateViews(false);
                            AnalyticManager.clearUserProperty();
                            clearUserCheckoutData();
                            // Reports the basket item count that remains after the session data is
                            // cleared.
                            AnalyticManager.setBasketItemNumber(getClientPreferences().getBasketItemCount());
                        } else {
                            // When no guest token is obtained, the logged-in state is kept and
                            // only a toast is shown.
                            showToast(getString(R.string.error_could_not_logout));
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.text_no_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert1 = builder.create();
        alert1.show();
    }

    /**
     * Takes the date and total from the list entry orders.get(0), and the id, image and item count
     * from the detail. A total of 149.5 formatted with "%.2f" becomes "Toplam: 149.50 TL", and the
     * decimal separator follows the device's default locale.
     */
    private void setLastOrderDataOnView(OrderDetail order) {
        txtLastOrderTitle.setVisibility(View.VISIBLE);
        cardViewLastOrder.setVisibility(View.VISIBLE);
        if (!orders.isEmpty()) {
            txtOrderDate.setText(orders.get(0).getCreateTime());
            txtOrderAmount.setText("Toplam: " + String.format("%.2f", orders.get(0).getTotalAmount()) + " TL");
        }

        // The image of the first item is loaded only when the order has at least one item, so
        // get(0) cannot fail.
        if(!order.getOrderItems().isEmpty()){
            Picasso.get().load(order.getOrderItems().get(0).getImageUrl()).centerCrop().fit().into(imgLastOrderProduct);
        }
        txtOrderID.setText(String.valueOf(order.getId()));
        // An order with 3 items shows "3 Ürün".
        txtLastOrderProductCount.setText(String.valueOf(order.getOrderItems().size()) + " Ürün");

        // A tap opens FragmentOrderDetail for this order. It passes createTime only when the list
        // has an entry, and always passes isGuest as false.
        cardViewLastOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment _fragment = new FragmentOrderDetail();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId",order.getId());

                if (!orders.isEmpty()) {
                    bundle.putString("createTime",orders.get(0).getCreateTime());
                }

                bundle.putBoolean("isGuest",false);
                _fragment.setArguments(bundle);
                ((MainActivity) getLifecycleActivity()).replaceFragment(_fragment,"FRAGMENT_ORDER_DETAIL_TAG");
            }
        });
    }

    /**
     * Sets the fixed tel: URI on the shared intent. All three call paths run this before
     * startActivity.
     */
    private void setPhoneCallIntent() {
        callIntent.setData(Uri.parse("tel:5550100"));
    }

    /**
     * The toolbar is configured only when the host is MainActivity, so any other host leaves the
     * toolbar untouched.
     */
    private void setToolbar() {

        if (getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).resetToolbarViews();
            ((MainActivity) getLifecycleActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
            ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
            ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.bottom_navigation_account));
        }
    }

    /**
     * Marks the profile tab as selected in the bottom navigation, shows a fixed version string,
     * and wires the buttons. Most handlers cast the host to MainActivity and call replaceFragment
     * on it.
     */
    private void setUI() {
        FragmentUtils.changeNavigationSelection(getLifecycleActivity(), R.id.bottom_navigation_profile);

        txtAppVersion.setText("4.23.7");
        buttonOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment _fragment = new FragmentOrderList();
                Bundle bundle = new Bundle();
                // Passes the orders field as it stands, which is null if getOrders has not yet
                // succeeded.
                bundle.putParcelableArrayList("userOrderList", orders);
                _fragment.setArguments(bundle);
                ((MainActivity) getLifecycleActivity()).replaceFragment(_fragment,FragmentOrderList.TAG);
            }
        });

        buttonAccountInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getLifecycleActivity()).replaceFragment(new UserInformationFragment(),"FRAGMENT_USER_INFORMATION_TAG");
            }
        });

        buttonAdresses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getLifecycleActivity()).replaceFragment(new AddressesFragment(),"FRAGMENT_ADDRESSES_TAG");
            }
        });

        buttonPasswordChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getLifecycleActivity()).replaceFragment(new FragmentChangePassword(),"FRAGMENT_CHANGE_PASSWORD_TAG");
            }
        });

        buttonShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getLifecycleActivity()).replaceFragment(new StoresFragment(),"STORE_FRAGMENT_TAG");
            }
        });

        // Asks for confirmation before callSupportNumber, which may first trigger the permission
        // request.
        buttonCallCenterSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Uyarı")
                        .setMessage(R.string.text_message_customer_support)
                        .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                callSupportNumber();
                            }
                        })
                        .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                            // "Hayır" needs no action, because the dialog closes itself when one
                            // of its buttons is pressed.
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .create().show();
            }
        });

        buttonEmailSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an ACTION_SEND intent with a fixed recipient and opens it through a
                // chooser, so the user picks the mail app.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("plain/text");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"online@shop.example"});
                startActivity(Intent.createChooser(email, getString(R.string.text_send_mail)));
            }
        });
        buttonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        // Logs the account-screen event once per view creation, since setUI runs from
        // onViewCreated.
        AnalyticManager.myAccountClick();

        // The second analytics call needs the host activity, so it runs only while the fragment is
        // attached.
        if (getLifecycleActivity() != null){
            AnalyticManager.visilabsViewUserInfo(getLifecycleActivity());
        }
    }

    private void showScreen() {
        progressBarLayout.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Logged out, the content is shown at once with only the login card visible. Logged in, the
     * account cards are shown and the last-order section stays hidden until the order requests
     * fill it.
     */
    @SuppressLint("NewApi")
    private void updateViews(boolean isLoggedIn) {
        if (!isLoggedIn) {
            showScreen();
            cardViewWelcome.setVisibility(View.GONE);
            txtAccountTitle.setVisibility(View.GONE);
            cardViewAccount.setVisibility(View.GONE);
            cardViewWelcome.setVisibility(View.GONE);
            cardViewLastOrder.setVisibility(View.GONE);
            txtLastOrderTitle.setVisibility(View.GONE);
            cardViewLogout.setVisibility(View.GONE);
            cardViewLogin.setVisibility(View.VISIBLE);
        } else {
            // getOrders runs first. Its hideScreen takes effect right away, but its callbacks
            // arrive later, so the visibility changes below run before any callback can show the
            // last-order card.
            getOrders();
            fillWelcomeCard();
            cardViewWelcome.setVisibility(View.VISIBLE);
            txtAccountTitle.setVisibility(View.VISIBLE);
            cardViewAccount.setVisibility(View.VISIBLE);
            cardViewWelcome.setVisibility(View.VISIBLE);
            cardViewLogout.setVisibility(View.VISIBLE);
            cardViewLogin.setVisibility(View.GONE);
            cardViewLastOrder.setVisibility(View.GONE);
            txtLastOrderTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the profile layout without attaching it to the container, and BaseFragment uses the
     * returned view as the fragment's view.
     */
    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_profile, container, false);
    }

    @OnClick(R.id.buttonLoginRegister)
    public void loginRegisterClicked() {
        NavigationHelper.getInstance().startLoginRegisterDirect(((MainActivity) getLifecycleActivity()).getSupportFragmentManager(), true, TAG);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Only code 666 is handled, and the call is placed only if the first result is a grant. A
     * denial or an empty result array does nothing. Any exception from starting the call is
     * printed rather than propagated.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 666) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    setPhoneCallIntent();
                    startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Login state is checked again on each resume, so the layout matches the stored user after a
     * login or logout elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkLoginStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The toolbar and button wiring run once per view creation, while login-dependent content and
     * data loading run in onResume.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setUI();
    }


}
