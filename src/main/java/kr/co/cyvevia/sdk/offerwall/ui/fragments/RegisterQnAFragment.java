/*
 * Builds a Q&A submission form: a spinner of ads to ask about, four text inputs, a privacy-policy
 * checkbox and a submit button, with error labels that start hidden. onCreateView seeds the
 * spinner list with a placeholder and an 'other inquiry' entry. It then requests the inquirable ad
 * list from the activity-scoped PointClickViewModel, hands the same list to that request's
 * observer and wires listeners that each receive this fragment. validateInputs returns the first
 * failing check as a code, and showValidationErrors turns that code into one visible label and a
 * boolean.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ads.common.PointClickCommon;

import app.dispatch2.ItemClickListener2;

import app.ui.fragments.TextWatcherAdapter;

import chatbot.ui.handlers.KeywordTextWatcher;

import java.util.LinkedList;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;
import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

import logging.Logger2;

import qna.QnaListObserver;
import qna.QnaSpinnerSelectionListener;

import spinners.QnaSpinnerAdapter;

import app.watchers.InfoTextWatcher;
import app.watchers.SigningTextWatcher;

public class RegisterQnAFragment extends Fragment {
    /**
     * Same object as this.
     */
    public final RegisterQnAFragment self;
    /**
     * Both activities come from PointClickCommon's static fields at construction and do not change
     * afterwards.
     */
    public final PointClickOfferwallMainActivity mainActivity;
    public final ActionMoreActivity actionMoreActivity;
    public InputMethodManager inputMethodManager;
    public PointClickViewModel viewModel;
    public QnaSpinnerAdapter qnaAdapter;
    
    @BindView(R.id.qnaAdListSpinner)
    @SuppressLint("NonConstantResourceId")
    Spinner qnaAdListSpinner;
    
    @BindView(R.id.etInputQuestions)
    @SuppressLint("NonConstantResourceId")
    EditText etInputQuestions;
    
    @BindView(R.id.etInputName)
    @SuppressLint("NonConstantResourceId")
    EditText etInputName;
    
    @BindView(R.id.etInputEmailAddress)
    @SuppressLint("NonConstantResourceId")
    EditText etInputEmailAddress;
    
    @BindView(R.id.etInputContactNumber)
    @SuppressLint("NonConstantResourceId")
    EditText etInputContactNumber;
    
    @BindView(R.id.checkBoxQnaAgreePrivacyPolicy)
    @SuppressLint("NonConstantResourceId")
    CheckBox checkBoxQnaAgreePrivacyPolicy;
    
    @BindView(R.id.btnRegisterQna)
    @SuppressLint("NonConstantResourceId")
    Button btnRegisterQna;
    
    @BindView(R.id.tvCheckSpinner)
    @SuppressLint("NonConstantResourceId")
    TextView tvCheckSpinner;
    
    @BindView(R.id.tvCheckInputQuestions)
    @SuppressLint("NonConstantResourceId")
    TextView tvCheckInputQuestions;
    
    @BindView(R.id.tvCheckInputName)
    @SuppressLint("NonConstantResourceId")
    TextView tvCheckInputName;
    
    @BindView(R.id.tvCheckInputEmailAddress)
    @SuppressLint("NonConstantResourceId")
    TextView tvCheckInputEmailAddress;
    
    @BindView(R.id.tvCheckInputContactNumber)
    @SuppressLint("NonConstantResourceId")
    TextView tvCheckInputContactNumber;
    
    @BindView(R.id.tvQnaPrivacyPolicy)
    @SuppressLint("NonConstantResourceId")
    TextView tvQnaPrivacyPolicy;
    
    /**
     * Set in onCreateView and cleared to null in onDestroyView after unbinding.
     */
    public Unbinder unbinder;
    
    /**
     * 기본 생성자
     */
    public RegisterQnAFragment() {
        self = this;
        mainActivity = PointClickCommon.mainActivity;
        actionMoreActivity = PointClickCommon.actionMoreActivity;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_offerwall_register_qna, container, false);
        
        // Must precede every view access below, since the @BindView fields are null until bound.
        unbinder = ButterKnife.bind(this, rootView);
    
        // 문의할 광고 스피너 항목 생성
        final LinkedList<AdItem> adItemList = new LinkedList<>();
    
    
        // The placeholder is given a name only; validateInputs rejects, with code 1, any selection
        // whose ad key is null or empty.
        AdItem adItem = new AdItem();
        adItem.setAdName("문의할 광고 선택");
        adItemList.add(adItem);
    
        // ViewModel 객체 얻기
        final ViewModelProvider.NewInstanceFactory viewModelFactory = new ViewModelProvider.NewInstanceFactory();
        // Owned by the main activity, so this fragment shares its PointClickViewModel instance
        // with other fragments on that activity.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(mainActivity, viewModelFactory);
        viewModel = viewModelProvider.get(PointClickViewModel.class);
        final LiveData<JsonResult> qnaList = viewModel.getAvailableQnAList(REQUEST_KIND.BASIC_AVAILABLE_QNA_LIST,//
                PointClickCommon.getAppVersion(),//
                mainActivity.placementUid,//
                mainActivity.pickerUid,//
                PointClickCommon.getAdvertiserId());
        
        // LiveData delivers only once the view lifecycle reaches STARTED, which is after this
        // method returns, so the 'other inquiry' entry appended below is already in the list at
        // the first delivery.
        qnaList.observe(getViewLifecycleOwner(), new QnaListObserver(this, adItemList, 0)); // LiveData에 Observer 추가 관찰모드 시작(옵저버(감시자) 등록)
    
    
        // 마지막 항목으로 기타 문의 추가
        adItem = new AdItem();
        adItem.setAdName("기타 문의");
        // Key "0" is non-empty, so choosing this entry passes the spinner check in validateInputs.
        adItem.setAdKey("0");
        adItemList.add(adItem);
    
        // Creating adapter for spinner;
    
        qnaAdapter = new QnaSpinnerAdapter(getActivity(), adItemList);
    
        // attaching data adapter to spinner
        qnaAdListSpinner.setAdapter(qnaAdapter);
        qnaAdListSpinner.setSelection(0);
    
        // 초기에는 입력 안내 문구 안보이게 처리
        tvCheckSpinner.setVisibility(android.view.View.GONE);
        tvCheckInputQuestions.setVisibility(android.view.View.GONE);
        tvCheckInputName.setVisibility(android.view.View.GONE);
        tvCheckInputEmailAddress.setVisibility(android.view.View.GONE);
        tvCheckInputContactNumber.setVisibility(android.view.View.GONE);
        
        // 스피너 선택 이벤트 처리 리스너 설정
        qnaAdListSpinner.setOnItemSelectedListener(new QnaSpinnerSelectionListener(this));
        
        
        // 개인정보처리방침 동의 체크박스 클릭 이벤트 처리 리스너 설정
        checkBoxQnaAgreePrivacyPolicy.setOnClickListener(new ItemClickListener2(this, 4));
    
    
        // 문의할 내용 TextWatcher
        etInputQuestions.addTextChangedListener(new KeywordTextWatcher(this, 3));
    
        // 이름 TextWatcher
        etInputName.addTextChangedListener(new TextWatcherAdapter(this, 3));
    
        // 이메일 주소 TextWatcher
        etInputEmailAddress.addTextChangedListener(new InfoTextWatcher(this, 3));
    
        // 연락처 TextWatcher
        etInputContactNumber.addTextChangedListener(new SigningTextWatcher(this, 4));
    
        // 문의 입력 제출 버튼 클릭 이벤트 처리 리스너 설정
        btnRegisterQna.setOnClickListener(new QnaSubmitClickListener(this));
        
        
        // 개인정보처리방침 링크 클릭이 동작하도록 MovementMethod 설정
        tvQnaPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod makes link spans in these texts respond to taps; without it, links
        // render but do nothing when touched.
        checkBoxQnaAgreePrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling matters: onDestroy runs after onDestroyView and checks the same field, and a
            // second unbind on the binding would throw IllegalStateException.
            unbinder = null;
            Logger2.info("ButterKnife unbinded successfully.");
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached with a non-null unbinder only if onDestroyView did not unbind first.
        if (unbinder != null) {
            unbinder.unbind();
            Logger2.info("ButterKnife unbinded successfully.");
        }
    }
    
    /**
     * 입력된 값 유효성 검사 처리 함수
     *
     * @return 유효하면 -1, 아니면 실패 항목 코드
     */
    public final int validateInputs() {
        final Spinner qnaAdListSpinner = this.qnaAdListSpinner;
        final EditText etInputQuestions = this.etInputQuestions;
        final EditText etInputName = this.etInputName;
        final EditText etInputEmailAddress = this.etInputEmailAddress;
        final EditText etInputContactNumber = this.etInputContactNumber;
        
        // Checks run in a fixed order and the first failure wins. Presence checks for spinner key,
        // question, name, email and contact (codes 1-5) come before format checks for name, email
        // and contact (6-8); for example, an empty name with a malformed email returns 3, not 7.
        if (!(qnaAdListSpinner.getSelectedItem() instanceof AdItem)//
                || ((AdItem) qnaAdListSpinner.getSelectedItem()).getAdKey() == null //
                || ((AdItem) qnaAdListSpinner.getSelectedItem()).getAdKey().isEmpty()//
        ) {
            return 1;// 선택된 광고가 없습니다. 광고를 선택해주시기 바랍니다.
        }
        
        if (etInputQuestions.getText().toString() == null
                || etInputQuestions.getText().toString().isEmpty()
        ) {
            return 2;// 문의할 내용을 입력해주세요.
        }
        
        // A name of only spaces passes isEmpty but fails the trim check, giving 3; the question,
        // email and contact checks have no trim step.
        if (etInputName.getText().toString() == null
                || etInputName.getText().toString().isEmpty()
                || etInputName.getText().toString().trim().isEmpty()
        ) {
            return 3;// 이름을 입력해주세요.
        }
        
        if (etInputEmailAddress.getText().toString() == null
                || etInputEmailAddress.getText().toString().isEmpty()
        ) {
            return 4;// 이메일 주소를 입력해주세요.
        }
        
        if (etInputContactNumber.getText().toString() == null
                || etInputContactNumber.getText().toString().isEmpty()
        ) {
            return 5;// 연락처를 입력해주세요.
        }
        
        // Name must be 1 to 32 characters drawn from Hangul syllables, ASCII letters and
        // whitespace; "Ab Cd" passes, while "Ab1" returns 6.
        if (!etInputName.getText().toString()//
                .matches("^[가-힣a-zA-Z\\s]{1,32}$")) {
            return 6;// 이름은 최대 32자까지 한글 또는 영문만 사용하시기 바랍니다.
        }
        
        if (!etInputEmailAddress.getText().toString()//
                .matches("^[a-z0-9\\.\\-_]+@([a-z0-9\\-]+\\.)+[a-z]{2,6}$")) {
            return 7;// 이메일 주소가 형식에 맞지 않습니다.
        }
        
        // Contact needs prefix 010, 011, 016, 017, 018 or 019, or 02, or 0 plus two digits
        // starting 3-9, then optional hyphens, then 3-4 digits and 4 digits; "010-1234-5678" and
        // "0212345678" pass, while "+8210..." returns 8.
        if (!etInputContactNumber.getText().toString()//
                .matches("^(01[016789]{1}|02|0[3-9]{1}[0-9]{1})-?[0-9]{3,4}-?[0-9]{4}$")) {
            return 8;// 연락처가 형식에 맞지 않습니다.
        }
        
        return -1;
    }
    
    /**
     * 입력된 값 유효성 검사 실패에 대한 각각의 안내 메시지를 보여주는 함수
     *
     * @return 유효성 검사 실패 여부
     */
    public final boolean showValidationErrors() {
        // 안내 문구 안보이게 처리
        tvCheckSpinner.setVisibility(android.view.View.GONE);
        // All labels are reset first, so only the current failure's label ends up visible even if
        // an earlier call showed another.
        tvCheckInputQuestions.setVisibility(android.view.View.GONE);
        tvCheckInputName.setVisibility(android.view.View.GONE);
        tvCheckInputEmailAddress.setVisibility(android.view.View.GONE);
        tvCheckInputContactNumber.setVisibility(android.view.View.GONE);
        
        
        android.view.View errorView;
        // Validation runs after the reset, so a form that is now valid returns false with every
        // label hidden.
        final int validationStatusCode = validateInputs();
        
        switch (validationStatusCode) {
            case -1:
                return false;
            case 1:
                // Codes 1 and 2 keep the label text from the layout; the name, email and contact
                // labels each serve both a missing and a malformed value, so cases 3-8 set their
                // text each time.
                errorView = tvCheckSpinner;// 선택된 광고가 없습니다. 광고를 선택해주시기 바랍니다.
                break;
            case 2:
                errorView = tvCheckInputQuestions;// 문의할 내용을 입력해주세요.
                break;
            case 3:
                tvCheckInputName.setText(
                        getContext().getResources().getString(R.string.validation_error_message_3_q_n_a));// 이름을 입력해주세요.
                errorView = tvCheckInputName;
                break;
            case 4:
                tvCheckInputEmailAddress.setText(
                        getContext().getResources().getString(R.string.validation_error_message_4_q_n_a));// 이메일 주소를 입력해주세요.
                errorView = tvCheckInputEmailAddress;
                break;
            case 5:
                tvCheckInputContactNumber.setText(
                        getContext().getResources().getString(R.string.validation_error_message_5_q_n_a));// 연락처를 입력해주세요.
                errorView = tvCheckInputContactNumber;
                break;
            case 6:
                tvCheckInputName.setText(//
                        getContext().getResources().getString(R.string.validation_error_message_6_q_n_a));// 이름은 최대 32자까지 한글 또는 영문만 사용하시기 바랍니다.
                errorView = tvCheckInputName;
                break;
            case 7:
                tvCheckInputEmailAddress.setText(
                        getContext().getResources().getString(R.string.validation_error_message_7_q_n_a));// 이메일 주소가 형식에 맞지 않습니다.
                errorView = tvCheckInputEmailAddress;
                break;
            case 8:
                tvCheckInputContactNumber.setText(
                        getContext().getResources().getString(R.string.validation_error_message_8_q_n_a));// 연락처가 형식에 맞지 않습니다.
                errorView = tvCheckInputContactNumber;
                break;
            default:
                // An unknown code counts as a failure but leaves every label hidden.
                return true; // Not Defined Error
        }
        
        // 해당 안내 문구 보이게 처리
        errorView.setVisibility(android.view.View.VISIBLE);
        
        return true;
    }
}
