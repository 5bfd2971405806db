/*
 * Shows one order's details. onViewCreated reads the order arguments and starts one request: by
 * the signed-in user's guid and order id, or for guests by the stored guest email and order code.
 * The matching callback fills the bound views, picks which sections to show from flags and zero
 * amounts, and builds a product list adapter whose product clicks come back through
 * clickWithTransition. Only the member callback fills the gift card, pay-at-door, return package
 * and easy-return parts and writes the static isPayAtDoor. It also keeps orderDetail, cargoName
 * and cargoLogo for the easy-return click handlers to read later.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.adapter.ReturnItemDetailRecycleAdapter;
import com.telnedex.evmerel.adapter.UserOrderProductAdapter;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.BaseOrder;
import com.telnedex.evmerel.model.OrderDetail;
import com.telnedex.evmerel.model.ReturnPackage;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.AnalyticManager;
import com.telnedex.evmerel.utils.FragmentUtils;
import com.telnedex.evmerel.utils.Utils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentOrderDetail extends BaseFragment implements AdapterTransitionEffectClickInterface {

    public static final String TAG = "FRAGMENT_ORDER_DETAIL_TAG";

    /**
     * Static, so it is shared by every instance and outlives this fragment. Only the member
     * callback writes it, copying the last loaded order's pay-at-door flag; the guest path leaves
     * it as it was.
     */
    public static boolean isPayAtDoor;
    /**
     * Order date text comes from the createTime argument, not from the response; both callbacks
     * copy it into tvOrderDate unchanged.
     */
    private String createTime;
    /**
     * These view fields are injected by ButterKnife from fragment_order_detail and are null until
     * binding has run. The network callbacks write to them directly.
     */
    @BindView(R.id.lvOrderProductList)
    ListView lvOrderProductList;
    @BindView(R.id.tvOrderID)
    TextView tvOrderID;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @BindView(R.id.tvDeliveryName)
    TextView tvDeliveryName;
    @BindView(R.id.tvDeliveryAdress)
    TextView tvDeliveryAdress;
    @BindView(R.id.tvDeliveryCity)
    TextView tvDeliveryCity;
    @BindView(R.id.tvDeliveryTelNo)
    TextView tvDeliveryTelNo;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvPaymentName)
    TextView tvPaymentName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvCardNo)
    TextView tvCardNo;
    @BindView(R.id.tvInstallment)
    TextView tvInstallment;
    @BindView(R.id.tvBasketAmount)
    TextView tvBasketAmount;
    @BindView(R.id.tvCouponAmount)
    TextView tvCouponAmount;
    @BindView(R.id.tvCargoAmount)
    TextView tvCargoAmount;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_cargo_title)
    TextView tvCargoTitle;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.cvPaymentInfo)
    CardView cvPaymentInfo;
    @BindView(R.id.rvReturnPackage)
    RecyclerView lvReturnPackage;
    @BindView(R.id.linearLayoutOrderDetailCouponDiscountSection)
    LinearLayout linearLayoutDiscountSection;
    @BindView(R.id.llOrderDetailPayAtDoor)
    LinearLayout llPayAtDoor;
    @BindView(R.id.tvOrderDetailPayAtDoorPrice)
    TextView tvPayAtDoorPrice;
    @BindView(R.id.tvPayAtDoorTitle)
    TextView tvPayAtDoorTitle;
    @BindView(R.id.tvGiftPackageAmount)
    TextView tvGiftPackageAmount;
    @BindView(R.id.linearLayoutOrderDetailGiftCardAmountSection)
    LinearLayout llOrderDetailGiftCardAmountSection;
    @BindView(R.id.llOrderDetailFragmentGiftPackageSection)
    LinearLayout llOrderDetailFragmentGiftPackageSection;
    @BindView(R.id.tvGiftCardAmount)
    TextView tvGiftCardAmount;
    @BindView(R.id.cvEasyReturn)
    CardView cvEasyReturn;
    @BindView(R.id.tvEasyReturn)
    TextView tvEasyReturn;
    /**
     * Starts as an empty OrderDetail and is replaced by the member response's order, which may be
     * null. The easy-return listeners parcel whatever it holds at click time.
     */
    private OrderDetail orderDetail = new OrderDetail();
    /**
     * Easy-return carrier name and logo. They stay empty in the guest path and are overwritten by
     * each member response before the click listeners read them.
     */
    private String cargoName = "";
    private String cargoLogo = "";
    /**
     * Filled from the arguments in onViewCreated and passed on in the easy-return bundle; orderId
     * also feeds the member request and the orderCode fallback.
     */
    private int orderId;
    private String orderCode;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the view is returned for the caller to place.
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    /**
     * Hands the return packages to a recycler adapter along with the carrier name and logo, or
     * hides the recycler when the list is null or empty, so an order with no returns shows no
     * empty section.
     */
    private void fillReturnPackageList(ArrayList<ReturnPackage> list, String cargoName, String cargoLogo) {
        if (list == null || list.size() == 0) {
            lvReturnPackage.setVisibility(View.GONE);
            return;
        }

        ReturnItemDetailRecycleAdapter adapter = new ReturnItemDetailRecycleAdapter(getLifecycleActivity(), list, cargoName, cargoLogo);
        // Turns off nested scrolling so the recycler does not take part in nested scrolling with
        // its parent.
        ViewCompat.setNestedScrollingEnabled(lvReturnPackage, false);
        lvReturnPackage.setAdapter(adapter);
    }

    /**
     * Loads a guest order using the guest email and order code saved in client preferences, not
     * the fragment arguments. It fills the same header, address, payment, product and same-day
     * fields as the member path, but no gift card, pay-at-door, return package or easy-return
     * sections.
     */
    private void getOrderByEmailAndOrderCode() {
        RestControllerFactory.getInstance().getUserFactory().
                getOrderDatailByEmailAndOrderCode(getClientPreferences().getGuestEmail(), getClientPreferences().getGuestOrderCode()).
                enqueue(new NetworkCallback<BaseModel<BaseOrder>>() {
                    @Override
                    public void onResponse(Call<BaseModel<BaseOrder>> call, Response<BaseModel<BaseOrder>> response) {
                        // Hidden before the checks below, so the indicator is cleared even when
                        // the response is rejected.
                        hideLoadingIndicator();
                        super.onResponse(call, response);

                        // Stops on an HTTP error or a body whose success flag is false, leaving
                        // the views as inflated.
                        if (!response.isSuccessful() || !response.body().isSuccess())
                            return;


                        tvOrderID.setText(String.valueOf(response.body().getResult().getOrder().getId()));
                        tvOrderDate.setText(createTime);

                        // The total is concatenated as a raw double, so 149.9 shows as "149.9 TL"
                        // rather than "149.90 TL".
                        String tlTOAmount = response.body().getResult().getOrder().getTotalAmount() + " TL";
                        tvOrderTotal.setText(tlTOAmount);


                        tvDeliveryName.setText(response.body().getResult().getOrder().getShippingInfo().getShippingName());
                        tvDeliveryAdress.setText(response.body().getResult().getOrder().getShippingInfo().getShippingAddress());
                        String city  = response.body().getResult().getOrder().getShippingInfo().getShippingDistrict() + " / " +
                                response.body().getResult().getOrder().getShippingInfo().getShippingCity();
                        tvDeliveryCity.setText(city);

                        String num = response.body().getResult().getOrder().getShippingInfo().getShippingPhone();

                        // Reformats only numbers of at least 10 characters that start with 5 or 2.
                        // For example, "5321234567" is cut at 3, 6, 8 and 10 into "+90 532 123 45
                        // 67"; characters past index 10 are dropped. Any other number is shown as
                        // stored.
                        if(num.length() >= 10 && (num.substring(0,1).equalsIgnoreCase("5") || num.substring(0,1).equalsIgnoreCase("2"))){
                            num = "+90 " + num.substring(0,3) + " " + num.substring(3,6) + " " + num.substring(6,8) + " " + num.substring(8,10);
                        }

                        tvDeliveryTelNo.setText(num);

                        // Single payment or none (count 0 or 1) gives "method - PEŞİN". A count of
                        // 3 gives "method - 3 TAKSİT".
                        if (response.body().getResult().getOrder().getPaymentInfo() != null) {
                            if (response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() <= 1) {
                                tvPaymentType.setText(String.format("%s - %s", response.body().getResult().getOrder().getPaymentInfo().getPaymentMethodDisplayName(), "PEŞİN"));
                            } else {
                                tvPaymentType.setText(String.format("%s - %s %s", response.body().getResult().getOrder().getPaymentInfo().getPaymentMethodDisplayName(), response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount(), "TAKSİT"));
                            }
                        }

                        // The gift pack row appears only when the flag is set and the total is
                        // above zero; a flagged order with 0.00 still hides it.
                        if (response.body().getResult().getOrder().isHasGiftPack()) {
                            if (response.body().getResult().getOrder().getGiftPackTotal() <= 0.00) {
                                llOrderDetailFragmentGiftPackageSection.setVisibility(View.GONE);
                            } else {
                                tvGiftPackageAmount.setText(String.format("%.2f", response.body().getResult().getOrder().getGiftPackTotal()) + " TL");
                                llOrderDetailFragmentGiftPackageSection.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llOrderDetailFragmentGiftPackageSection.setVisibility(View.GONE);
                        }

                        // The adapter gets the order items, the tracking URL and this fragment as
                        // its click interface, so product taps reach clickWithTransition.
                        UserOrderProductAdapter adapter = new UserOrderProductAdapter(getLifecycleActivity(), response.body().getResult().getOrder().getOrderItems(), response.body().getResult().getTrackingUrl(), FragmentOrderDetail.this);
                        lvOrderProductList.setAdapter(adapter);
                        // Runs after setAdapter, so it works from the new adapter's rows.
                        Utils.justifyListViewHeightBasedOnChildren(lvOrderProductList);

                        // Without payment info the whole payment card is hidden; the type line
                        // above is also left untouched in that case.
                        if (response.body().getResult().getOrder().getPaymentInfo() != null) {
                            tvPaymentName.setText(response.body().getResult().getOrder().getPaymentInfo().getCreditCardHolderName());
                            tvBankName.setText(response.body().getResult().getOrder().getPaymentInfo().getBankDisplayName());
                            tvCardNo.setText(response.body().getResult().getOrder().getPaymentInfo().getAccountNumber());
                            // Exactly 1 uses the single-installment string; any other count, e.g.
                            // 6, gives "6 " plus the installment string.
                            tvInstallment.setText((response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() == 1) ? getString(R.string.text_installment_single) : response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() + " " + getString(R.string.text_installment));
                        } else {
                            cvPaymentInfo.setVisibility(View.GONE);
                        }

                        String tlAmount = String.format("%.2f", response.body().getResult().getOrder().getCartTotal()) + " TL";
                        tvBasketAmount.setText(tlAmount);
                        // Cargo, discount and grand total are concatenated raw here, so 7.5 shows
                        // as "7.5 TL", and the discount section stays visible even at zero.
                        String cargoAmount = response.body().getResult().getOrder().getShipmentTotal() + " TL";
                        tvCargoAmount.setText(cargoAmount);
                        String totalAmount = response.body().getResult().getOrder().getTotalDiscount() + " TL";
                        tvCouponAmount.setText(totalAmount);
                        String overall = response.body().getResult().getOrder().getTotalAmount() + " TL";
                        tvTotalAmount.setText(overall);

                        // A same-day model replaces the cargo title with the shipping type plus a
                        // fixed suffix, and reveals the type and a "date - time" line. Without it,
                        // those views keep their layout defaults.
                        if (response.body().getResult().getOrder().getSameDayShippingInfoModel() != null) {
                            tvCargoTitle.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippigType() + " Ücreti");
                            tvDeliveryType.setVisibility(View.VISIBLE);
                            tvDeliveryType.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippigType());
                            tvDeliveryDate.setVisibility(View.VISIBLE);
                            tvDeliveryDate.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippingDate() + " - " + response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippingTime());
                        }
                    }
                });
    }

    /**
     * Loads a signed-in user's order by account guid and order id, and renders the full detail
     * set. It also stores the order and carrier data that the easy-return listeners pass on.
     */
    private void getOrderById(int orderId) {
        // Shown here and hidden first thing in the callback.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getUserFactory().getOrderDetails(getClientPreferences().getUser().getGuid(), orderId).enqueue(new NetworkCallback<BaseModel<BaseOrder>>() {
            @Override
            public void onResponse(Call<BaseModel<BaseOrder>> call, final Response<BaseModel<BaseOrder>> response) {
                FragmentOrderDetail.this.hideLoadingIndicator();
                super.onResponse(call, response);

                // Also guards against a null body, which the later chained calls would otherwise
                // dereference.
                if (response.body() == null || !response.isSuccessful() || !response.body().isSuccess())
                    return;
                orderDetail = response.body().getResult().getOrder();
                // Saved to fields so both easy-return listeners forward the carrier data from this
                // response.
                cargoLogo = response.body().getResult().getDefaultEasyReturnCargoCompanyLogo();
                cargoName = response.body().getResult().getDefaultEasyReturnCargoCompanyName();

                if (orderDetail != null) {
                    // The card is shown and wired only when the server says the order can be
                    // returned; otherwise it is hidden.
                    if (response.body().getResult().isCanBeReturned()) {
                        cvEasyReturn.setVisibility(View.VISIBLE);
                        cvEasyReturn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Fragment fragment = new FragmentEasyReturnChoose();
                                Bundle b = new Bundle();
                                b.putString("defaultEasyReturnCargoCompanyName", cargoName);
                                b.putString("defaultEasyReturnCargoCompanyLogo", cargoLogo);
                                b.putParcelable("orderDetail", orderDetail);
                                // Qualified to read the field rather than this method's parameter
                                // of the same name, which shadows it inside the callback.
                                // onViewCreated passes the field, so both hold the same value.
                                b.putInt("orderId", FragmentOrderDetail.this.orderId);
                                b.putBoolean("isGuest", false);
                                b.putString("orderCode", orderCode);
                                fragment.setArguments(b);
                                ((MainActivity) getLifecycleActivity()).replaceFragment(fragment, "FRAGMENT_EASY_RETURN_CHOOSE_TAG");
                            }
                        });
                    } else {
                        cvEasyReturn.setVisibility(View.GONE);
                    }
                }
                // A null order stops all rendering below, after the easy-return card has been left
                // as inflated.
                if (orderDetail == null)
                    return;

                if (response.body().getResult().getOrder().isHasGiftPack()) {
                    if (response.body().getResult().getOrder().getGiftPackTotal() <= 0.00) {
                        llOrderDetailFragmentGiftPackageSection.setVisibility(View.GONE);
                    } else {
                        tvGiftPackageAmount.setText(String.format("%.2f", response.body().getResult().getOrder().getGiftPackTotal()) + " TL");
                        llOrderDetailFragmentGiftPackageSection.setVisibility(View.VISIBLE);
                    }
                } else {
                    llOrderDetailFragmentGiftPackageSection.setVisibility(View.GONE);
                }

                // A gift card amount of zero or less hides the row; 25 shows "25.00 TL", with the
                // separator from the default locale.
                if (response.body().getResult().getOrder().getGiftCardAmount() <= 0.00) {
                    llOrderDetailGiftCardAmountSection.setVisibility(View.GONE);
                } else {
                    tvGiftCardAmount.setText(String.format("%.2f", response.body().getResult().getOrder().getGiftCardAmount()) + " TL");
                    llOrderDetailGiftCardAmountSection.setVisibility(View.VISIBLE);
                }

                tvOrderID.setText(String.valueOf(response.body().getResult().getOrder().getId()));
                tvOrderDate.setText(createTime);

                String tlTOAmount = response.body().getResult().getOrder().getTotalAmount() + " TL";
                tvOrderTotal.setText(tlTOAmount);
                // The delivery name and address assume shipping info is present; no null check
                // guards these calls.
                tvDeliveryName.setText(response.body().getResult().getOrder().getShippingInfo().getShippingName());
                tvDeliveryAdress.setText(response.body().getResult().getOrder().getShippingInfo().getShippingAddress());
                String city = response.body().getResult().getOrder().getShippingInfo().getShippingDistrict() + " / " +
                        response.body().getResult().getOrder().getShippingInfo().getShippingCity();
                tvDeliveryCity.setText(city);
                // Masks the phone to its first three and its ninth and tenth characters, e.g.
                // "5321234567" becomes "532****67". A number shorter than 10 leaves the field at
                // its layout text.
                if (response.body().getResult().getOrder().getShippingInfo().getShippingPhone().length() >= 10)
                    tvDeliveryTelNo.setText(String.format("%s****%s", response.body().getResult().getOrder().getShippingInfo().getShippingPhone().substring(0, 3),
                            response.body().getResult().getOrder().getShippingInfo().getShippingPhone().substring(8, 10)));

                if (response.body().getResult().getOrder().getPaymentInfo() != null) {
                    if (response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() <= 1) {
                        tvPaymentType.setText(String.format("%s - %s", response.body().getResult().getOrder().getPaymentInfo().getPaymentMethodDisplayName(), "PEŞİN"));
                    } else {
                        tvPaymentType.setText(String.format("%s - %s %s", response.body().getResult().getOrder().getPaymentInfo().getPaymentMethodDisplayName(), response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount(), "TAKSİT"));
                    }
                }

                UserOrderProductAdapter adapter = new UserOrderProductAdapter(getLifecycleActivity(), response.body().getResult().getOrder().getOrderItems(), response.body().getResult().getTrackingUrl(), FragmentOrderDetail.this);
                lvOrderProductList.setAdapter(adapter);
                Utils.justifyListViewHeightBasedOnChildren(lvOrderProductList);

                // Card holder, bank, card number and installment are filled here. The pay-at-door
                // block below may hide the first three and overwrite the installment text, so it
                // must stay after this one.
                if (response.body().getResult().getOrder().getPaymentInfo() != null) {
                    tvPaymentName.setText(response.body().getResult().getOrder().getPaymentInfo().getCreditCardHolderName());
                    tvBankName.setText(response.body().getResult().getOrder().getPaymentInfo().getBankDisplayName());
                    tvCardNo.setText(response.body().getResult().getOrder().getPaymentInfo().getAccountNumber());
                    tvInstallment.setText((response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() == 1) ? getString(R.string.text_installment_single) : response.body().getResult().getOrder().getPaymentInfo().getInstallmentCount() + " " + getString(R.string.text_installment));
                } else {
                    cvPaymentInfo.setVisibility(View.GONE);
                }

                String basketAmount = String.format("%.2f", response.body().getResult().getOrder().getCartTotal()) + " TL";
                tvBasketAmount.setText(basketAmount);

                // Unlike the guest path, these amounts use %.2f, so 7.5 shows as "7.50 TL".
                String cargoAmount = String.format("%.2f", response.body().getResult().getOrder().getShipmentTotal()) + " TL";
                tvCargoAmount.setText(cargoAmount);

                String discountText = String.format("%.2f", response.body().getResult().getOrder().getTotalDiscount()) + " TL";
                // String.format uses the default locale, so zero may print with a dot or a comma;
                // both forms hide the discount section. Any value that rounds to zero, such as
                // 0.004, also hides it.
                if (discountText.equals("0.00 TL") || discountText.equals("0,00 TL"))
                    linearLayoutDiscountSection.setVisibility(View.GONE);
                else
                    linearLayoutDiscountSection.setVisibility(View.VISIBLE);

                tvCouponAmount.setText(discountText);


                String overall = String.format("%.2f", response.body().getResult().getOrder().getTotalAmount()) + " TL";
                tvTotalAmount.setText(overall);

                // For pay-at-door orders, the cash total is shown, the card fields are hidden and
                // the installment line reads the cash string. Other orders leave these views as
                // set above.
                if (response.body().getResult().getOrder().isPayAtDoor()) {
                    String price = String.format("%.2f", response.body().getResult().getOrder().getPayAtDoorCashTotal()) + " TL";
                    tvPayAtDoorPrice.setText(price);
                    tvPayAtDoorTitle.setVisibility(View.VISIBLE);
                    llPayAtDoor.setVisibility(View.VISIBLE);
                    tvPaymentName.setVisibility(View.GONE);
                    tvBankName.setVisibility(View.GONE);
                    tvCardNo.setVisibility(View.GONE);
                    tvInstallment.setText(getString(R.string.cash));
                }

                // Written after all checks pass, so a failed or null-order response keeps the
                // previous value.
                isPayAtDoor = response.body().getResult().getOrder().isPayAtDoor();

                // Return packages come from the order's return info; the carrier name and logo are
                // read again from the response rather than from the fields.
                fillReturnPackageList(response.body().getResult().getOrder().getReturnInfo().getReturnPackages(),
                        response.body().getResult().getDefaultEasyReturnCargoCompanyName(),
                        response.body().getResult().getDefaultEasyReturnCargoCompanyLogo());

                // Registered whatever isCanBeReturned says; only the card's visibility follows
                // that flag.
                tvEasyReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new FragmentEasyReturnChoose();
                        Bundle b = new Bundle();
                        b.putString("defaultEasyReturnCargoCompanyName", cargoName);
                        b.putString("defaultEasyReturnCargoCompanyLogo", cargoLogo);
                        b.putParcelable("orderDetail", orderDetail);
                        b.putInt("orderId", FragmentOrderDetail.this.orderId);
                        // This listener sends the same keys as the card listener, including
                        // isGuest false.
                        b.putBoolean("isGuest", false);
                        b.putString("orderCode", orderCode);
                        fragment.setArguments(b);
                        ((MainActivity) getLifecycleActivity()).replaceFragment(fragment, "FRAGMENT_EASY_RETURN_CHOOSE_TAG");
                    }
                });

                // Same-day handling matches the guest path: the type changes the cargo title and
                // reveals the type and date-time views.
                if (response.body().getResult().getOrder().getSameDayShippingInfoModel() != null) {
                    tvCargoTitle.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippigType() + " Ücreti");
                    tvDeliveryType.setVisibility(View.VISIBLE);
                    tvDeliveryType.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippigType());
                    tvDeliveryDate.setVisibility(View.VISIBLE);
                    tvDeliveryDate.setText(response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippingDate() + " - " + response.body().getResult().getOrder().getSameDayShippingInfoModel().getSameDayShippingTime());
                }
            }
        });
    }

    @Override
    public void clickWithTransition(int productId, @NotNull String productTitle, double price, @NotNull View clickedView) {
        // Forwards the tapped product's id, title, price and view to NavigationHelper, with the
        // host activity passed as both context arguments.
        NavigationHelper.getInstance().startProductDetailActivity(getLifecycleActivity(), productId, productTitle, price, getLifecycleActivity(), clickedView);
    }

    /**
     * Does nothing; clicks on this screen are handled by the listeners set in the callbacks and
     * setToolbar.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // getArguments() must be non-null. A missing isGuest reads false and a missing orderId
        // reads 0, which sends the member request with id 0.
        boolean isGuest = getArguments().getBoolean("isGuest");
        createTime = getArguments().getString("createTime");
        orderId = getArguments().getInt("orderId");
        orderCode = getArguments().getString("orderCode");

        // With no code but a positive id, the id text becomes the code, e.g. orderId 4521 gives
        // "4521" for the easy-return bundle.
        if (orderCode == null && orderId > 0) {
            orderCode = String.valueOf(orderId);
        }

        // Keeps the product list from taking focus.
        lvOrderProductList.setFocusable(false);

        // Only one request is sent per view creation; the guest flag picks the loader.
        if (!isGuest)
            getOrderById(orderId);
        else
            getOrderByEmailAndOrderCode();

        // Toolbar and bottom navigation are set up while the request is in flight; neither depends
        // on its result.
        setToolbar();
        FragmentUtils.changeNavigationSelection(getLifecycleActivity(), R.id.bottom_navigation_profile);

        // The analytics event is sent only when the fragment is still attached to an activity.
        if (getLifecycleActivity() != null) {
            AnalyticManager.visilabsViewOrderDetail(getLifecycleActivity());
        }
    }

    /**
     * Needs the host activity to be MainActivity, since every call casts to it. Resets the shared
     * toolbar before showing the back button and the order-detail title, and wires back to the
     * activity's back handling.
     */
    private void setToolbar()
    {
        ((MainActivity) getLifecycleActivity()).resetToolbarViews();
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);

        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.title_text_order_detail));
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, because the fragment may have been detached since the
                // listener was set.
                if(getLifecycleActivity() != null)
                    getLifecycleActivity().onBackPressed();
            }
        });
    }
}
