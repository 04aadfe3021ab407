#!/usr/bin/env python3
"""Writes src/main/res from what the Java code uses.  Run from the project root:  python3 tools/dev/gen_res.py

Every run scans all .java under src/main/java and stubs/java, so new screens (with their *_ViewBinding files)
get their layouts by running it again.  layout/ is wholly generated; values/strings.xml keeps the strings
already in it; a mipmap PNG or drawable PNG already there (real art) is left alone.
  * layouts: which class shows which layout (layoutId()/getContentResId() returns, setContentView, inflate
    next to `new Holder(view)`), the views each class binds (*_ViewBinding files, @BindView, findViewById
    with its cast or declared type, ids the class compares) and the nesting the code needs (LoadingLayout >
    loading_content, a ScrollView's single child, RadioButtons in their RadioGroup, views whose LayoutParams
    are cast to Parent.LayoutParams, <fragment> for findFragmentById).
  * values: texts and values below (TEXT, COLORS, ARRAYS, LABELS, STYLEABLES); a name without an entry gets
    a plain fallback and is listed at the end of the run ("no entry / fallback").
  * public.xml: the @OnClick literal ids (HomeFragment, OrderDetailOwnerAct) and cardview's ids from the
    first-commit src/main/java/androidx/cardview/R.java, so aapt gives them the values the code was built on.
"""
import os, re, struct, zlib
from collections import OrderedDict, defaultdict

SRC_DIRS = ['src/main/java', 'stubs/java']
RES = 'src/main/res'
PKG = 'com.fenveno.homestay'
R_NAMES = '../shared/analysis/r_names.txt'
notes = defaultdict(set)  # kind -> names that got a fallback

# ----------------------------------------------------------------------------------------------------------
# texts and values (Chinese like the code's own literals)
TEXT = {
    'app_name': '民宿', 'batch_operation': '批量操作', 'check_all': '全选', 'uncheck_all': '取消全选',
    'edit_room_rental_title': '出租方式', 'edit_room_type_rentway': '房源类型与出租方式', 'edit_userinfo': '编辑资料',
    'email_vertifycode_sent': '验证码已发送至邮箱', 'tip_code_sent': '验证码已发送至', 'evaluate_pack': '收起',
    'look_more': '查看更多', 'female': '女', 'male': '男', 'has_release': '已发布', 'no_release': '未发布',
    'no_finish': '未完善', 'homestay_modify': '编辑房源', 'publish_homestay': '发布房源', 'publish': '发布',
    'putway': '上架', 'shelve': '下架', 'identity_country_cn': '中国', 'identity_country_jp': '日本',
    'identity_country_us': '美国', 'identity_email': '邮箱已验证', 'identity_name': '实名已认证',
    'identity_phone': '手机已验证', 'identity_type_idcard': '身份证', 'identity_type_license': '驾驶证',
    'identity_type_password': '护照', 'identity_type_realname': '实名认证', 'login': '登录', 'register': '注册',
    'new_email_bind': '绑定新邮箱', 'new_phone_bind': '绑定新手机号', 'no_login': '未登录', 'not_bind': '未绑定',
    'note_empty_journey': '暂无行程', 'note_journey_no_login': '登录后查看您的行程',
    'note_network_error': '网络不给力，请检查网络后重试', 'order_cancel': '取消订单', 'order_modify': '修改订单',
    'order_receive': '接单', 'order_refuse': '拒单', 'order_to_again': '再次预订', 'order_to_cancel': '取消订单',
    'order_to_delete': '删除订单', 'order_to_pay': '去支付', 'personal_address': '现居', 'please_select_birthday': '请选择生日',
    'room_to_approval': '去审批', 'room_to_boking': '立即预订', 'room_to_refuse': '拒绝', 'save': '保存',
    'set_password': '设置密码', 'setting_account_security': '账号与安全', 'status_order_cancel': '已取消',
    'status_order_checkin': '已入住', 'status_order_finish': '已完成', 'status_order_uncheckin': '待入住',
    'status_order_unconfirmed': '待确认', 'status_order_unpay': '待支付', 'tip_identified': '已认证',
    'tip_unidentify': '未认证', 'tip_no_finish': '未完善', 'tip_no_release': '未发布', 'today_checkin': '今日入住',
    'today_checkout': '今日退房',
    # words of layout views (LABELS '@string/...'): what the code that shows them implies
    'login_error': '账号或密码错误', 'phone_no_register': '该手机号未注册', 'email_no_register': '该邮箱未注册',
    'vertify_code_error': '验证码错误', 'next_step': '下一步', 'set_login_password': '设置登录密码',
    'password_length_tip': '密码不少于6位', 'pay_success': '支付成功', 'pay_wait_confirm': '请等待房东确认订单',
    'pay_look_journey': '可在行程中查看订单', 'room_approved': '已审批', 'demand_done': '该需求已处理完成',
    'supervise_done': '该上报已处理完成', 'deal_method': '处理方法', 'accept': '受理', 'temperature_high': '体温偏高',
    'look_guest_evaluate': '查看房客评价',
}
COLORS = {  # names with a hex in them take that value
    'white': '#FFFFFF', 'edit_text': '#333333', 'edit_text_hint': '#999999', 'text_price_red': '#E5413A',
    'text_order_cancel': '#9E9E9E', 'text_order_finish': '#607D8B', 'text_order_checkin': '#2E9B5B',
    'text_order_uncheckin': '#F08C00', 'text_order_unconfirmed': '#1E78D2', 'text_order_unpay': '#E5413A',
}
DIMENS = {'edit_h': '48dp', 'edit_icon_width': '40dp'}
BEDS = [('bigdouble', '大双人床'), ('middledouble', '中双人床'), ('smalldouble', '小双人床'), ('bigsingle', '大单人床'),
        ('middlesingle', '中单人床'), ('smallsingle', '小单人床'), ('sofabed', '沙发床'), ('floor', '地铺'),
        ('bunk', '上下铺'), ('toddler', '儿童床'), ('crib', '婴儿床'), ('hammock', '吊床'), ('airmattress', '充气床垫'),
        ('water', '水床'), ('sofa', '沙发')]  # order of RoomDetailPresenter/HomestaySourcePresenter's result fields
MAPS = [('com.baidu.BaiduMap', '百度地图'), ('com.autonavi.minimap', '高德地图'), ('com.tencent.map', '腾讯地图'),
        ('com.google.android.apps.maps', '谷歌地图')]
ARRAYS = {
    'homestay_beds_array': [b[1] for b in BEDS], 'homestay_beds_code_array': [b[0] for b in BEDS],
    'map_packagename': [m[0] for m in MAPS], 'map_appname': [m[1] for m in MAPS],
    'group_room_status_array': ['未发布', '已发布', '未完善'],  # = no_release, has_release, no_finish
    'homestay_detail_array': ['基本信息', '房源信息', '配套设施', '入住信息', '价格规则', '日历设置'],
    'homestay_edit_tab_array': ['基本信息', '房源设置'],
    'homestay_type_array': ['', '公寓', '独栋别墅', '客栈', '民居'],  # index = property_entire (server's ids), 0 unused
    'search_options_array': ['入住时间', '位置区域', '筛选', '排序'],  # 0 dates, 1 area, 2 filters, 3 sort
    'search_sort_array': ['推荐排序', '价格从低到高', '价格从高到低', '好评优先'],
    'user_order_cancel_reason': ['行程有变', '订错房源', '找到更合适的房源', '房东要求取消', '其他原因'],
    'owner_order_cancel_reason': ['房源已被预订', '房源无法入住', '房客要求取消', '其他原因'],
    'owner_order_reject_reason': ['该日期已被预订', '房源暂不接待', '入住人数不符', '其他原因'],
}
# fixed labels of buttons / texts the code never sets (by view id, or 'layout/id' for one layout); @string/name: TEXT's
# string, for words a screen's code implies (its handler, the fault it shows the view for)
LABELS = dict(l.split('=', 1) for l in '''
btnFinishRegist=完成注册 btnLeft=- btnRight=+ btnLogin=登录 btnObtainCode=获取验证码 cbCollect=收藏 cbLookMore=查看更多
cbProtocol=我已阅读并同意 cbSelect=选择 cbRight=选择 item_homestay_checkin_rule/cbLeft=允许
item_homestay_checkin_rule/cbRight=不允许 lbLogin=去登录 lbPublish=发布 lbReload=重新加载 lbSave=保存 lbSend=发送
lbSubmit=提交 lbSure=确定 rbCheck1=是 rbCheck2=否 rbChild1=允许 rbChild2=不允许 rbbaby1=允许 rbbaby2=不允许
rbParty1=允许 rbParty2=不允许 rbPet1=允许 rbPet2=不允许 rbSmoking1=允许 rbSmoking2=不允许 rbIdentity1=发热
rbIdentity2=感冒 rbIdentity3=发烧 rbIdentity4=干咳 rbIdentity5=其它症状 rbIdentity6=无 rbNational=全国 rbRegion=本地区
tvAdd=添加 tvAddCard=加入清单 tvAddResident=添加住户 tvAddress=位置 tvAddressAdd=新增地址 tvBackHome=返回首页
tvCall=电话 tvCancel=取消 tvChat=聊天 tvCheckinDate=入住日期 tvCheckoutDate=退房日期 tvClear=清空 tvCommunity=社区
tvCommunityName=社区名称 tvCountryNum=+86 tvCreate=新建 tvDate=日期 tvDo=处理 tvEditBuildingHome=编辑楼栋
tvEmailRegiste=邮箱注册 tvEnter=进入 tvForgetPw=忘记密码 tvHelath=健康上报 tvHistoryDelete=清除历史 tvLogin=登录
tvLoginByCode=验证码登录 tvLoginByEmail=邮箱登录 tvLoginByPhone=手机号登录 tvLoginByPw=密码登录 tvLoginOut=退出登录
tvLookCalendar=查看日历 tvLookGuest=查看房客 tvLookJourney=查看行程 tvLookRule=查看规则 tvMap=疫情地图
tvModifyLocation=修改定位 tvMyCommunity=我的社区 tvNavigation=导航 tvOpenDoor=开门 tvOrderAll=全部订单
tvOrderFinish=已完成 tvOtherPeople=家庭成员 tvOut=外出 tvOwnerMore=更多 tvPersonal=个人信息 tvPhoneRegiste=手机号注册
tvPhotoEdit=编辑照片 tvPreview=预览 tvProtocol=用户协议 tvPublish=发布 tvPublishNull=发布房源 tvQuestion=遇到问题
tvReserve=预订 tvResidentCommunity=我是居民 tvResidentManage=住户管理 tvResidentStore=我是商户 tvRoomAddressGPS=导航
tvSave=保存 tvScan=扫一扫 tvSearch=搜索 tvSelectBirthday=选择生日 tvSelectSex=选择性别 tvSift=筛选 tvSort=排序
tvSure=确定 tvSwitchUser=切换为房客 tvTitleSearch=搜索 tvToReview=去评价 tvUndealCancel=取消 tvUndealDo=@string/accept
tvUserEvaluate=@string/look_guest_evaluate tvDelete=删除 tvLoading=加载中… tvCallEmergency=紧急呼叫 tvDemand=需求管理
tvEmployee=员工管理 tvEpidemicMore=更多 tvHealth=健康管理 tvResident=住户 tvResidentHelath=健康上报 tvResidentMap=疫情地图
tvResidentPersonal=个人信息 tvResidentSupervise=督查上报 tvSupervise=督查管理 tvCover=设为封面 tvSend=发送
activity_identify_phone/tvSend=获取验证码 activity_owner_identify/tvIndentifyPhoneStatus=未认证
activity_owner_identify/tvIdentityTruthStatus=未认证 tvSendRoom=发送房源 tvSendOrder=发送订单
activity_login_by_pw/tvShowError=@string/login_error activity_login_by_email/tvShowError=@string/login_error
activity_forget_password/tvErrorTip=@string/phone_no_register activity_forget_password_email/tvErrorTip=@string/email_no_register
activity_vertify_code/tvErrorTip=@string/vertify_code_error activity_vertify_code_email/tvErrorTip=@string/vertify_code_error
activity_forget_password/tvTitleRight=@string/register activity_forget_password_email/tvTitleRight=@string/register
activity_set_password/btnNext=@string/next_step activity_set_password/tvTip1=@string/set_login_password
activity_set_password/tvTip2=@string/password_length_tip activity_pay_result/tvPayTip1=@string/pay_success
activity_pay_result/tvPayTip2=@string/pay_wait_confirm activity_pay_result/tvPayTip3=@string/pay_look_journey
item_msg_view_room/tvRoomStatus=@string/room_approved activity_ob_demand_result/tvDoneTip=@string/demand_done
activity_ob_supervise_result/tvDoneTip=@string/supervise_done activity_ob_supervise_result/tvMethod=@string/deal_method
activity_ob_health_detail/tvTempTip=@string/temperature_high
activity_search_calendar/tvCheckinTip=请选择入住日期 activity_search_calendar/tvCheckoutTip=请选择离店日期
item_multi_homestay_group/tvEmptyTip=暂无房间，点击添加房间 tvEditGroupRooms=编辑房间
'''.split())
# LoadingLayout looks these up on itself after inflating the ViewStub of this layout
STUB_OF = dict((v, lay) for lay, vs in {'layout_loading_net_error': 'imgError tvNetErrorTip lbReload',
                                         'layout_loading_no_login': 'imgNoLogin tvNoLogin lbLogin',
                                         'layout_loading_empty': 'imgEmpty tvEmpty'}.items()
               for v in vs.split())
# children the code expects inside a container (MsgViewHolderBase aligns them with llBody.setGravity; calendar cells; sections shown/hidden as one)
NEST = {'message_item_body': ('horizontal', 'message_item_portrait_left message_item_content message_item_portrait_right'),
        # a calendar day cell: the tapped rlDayContent holds the day (number + price, hidden on check-in/out) and tvDue
        'rlDayContent': ('vertical', 'llDay tvDue'), 'llDay': ('vertical', 'tvDay tvPrice'),
        # the search history section that SearchCityAct / SearchContentAct show and hide as a whole
        'rlHistory': ('vertical', 'tvHistoryDelete recyclerViewHistory'),
        # boxes the code shows or hides with the views that belong to them: chat cards' action bars, a demand or report's
        # remark form and 受理 buttons, order details' action bars and amount, the free-text reason of the reason screens,
        # the check-in note, the nickname editor, the ID card / passport fields, the manager home's two roles' parts and
        # notices, the national / city figures, the search calendar's dates, the host's listings or empty state
        'rlBootom': ('horizontal', 'tvToRight'), 'rlBottom': ('horizontal', 'tvToLeft tvToRight'),
        'llDoing': ('vertical', 'tvMethod etDoneContent tvCancel tvDo'), 'llUndealOperation': ('horizontal', 'tvUndealCancel tvUndealDo'),
        'llBottom': ('horizontal', 'lbLeft lbRight'), 'llOperate': ('horizontal', 'tvToLeft tvToRight'),
        'llAmount': ('horizontal', 'tvPayAmountTip tvPayAmount'), 'rlOtherReason': ('vertical', 'etReason tvInputCount'),
        'llNote': ('vertical', 'tvNote'), 'llEditNickname': ('vertical', 'etNichName imgDelete'),
        'llIDCard': ('vertical', 'etPersonName etIDCrardNum'),
        'llPassport': ('vertical', 'etLastName etFirstName etPassportNum rlIndate'), 'rlIndate': ('horizontal', 'tvIndate'),
        'llManagerCenter': ('vertical', 'tvHealth tvDemand tvResident tvSupervise tvEmployee'),
        'llResidentCenter': ('vertical', 'tvResidentManage tvResidentPersonal tvResidentHelath tvResidentSupervise tvResidentMap'),
        'rlManagerBottom': ('vertical', 'rlManagerScanQRCode rlManagerVisitors'),
        'rlResidentBottom': ('vertical', 'rlResidentScan rlResidentShowQRCode'),
        'rlResidentHead': ('horizontal', 'roundImageViewResident tvResidentHealthStatus'),
        'llIsolation': ('vertical', 'tvIsolation'), 'llForbid': ('vertical', 'tvForbid'), 'rlMsg': ('horizontal', 'tvMsg'),
        'llNationalEpidemic': ('vertical', 'tvAll tvAllAdd tvDoubt tvDoubtAdd tvDead tvDeadAdd tvCure tvCureAdd'),
        'llCityEpidemic': ('vertical', 'tvCityAll tvCityCure tvCityDead'),
        'llCheckin': ('vertical', 'tvCheckinTime tvCheckinWeek'), 'llCheckout': ('vertical', 'tvCheckoutTime tvCheckoutWeek'),
        'rlContent': ('vertical', 'commonTabLayout viewPager'), 'rlEmpty': ('vertical', 'tvPublishNull'),
        'llLabelRoom': ('vertical', 'recyclerViewLabelRoom')}
# layouts whose root is the view the code takes out of them and adds to another parent (addView(tvCheckinRule))
ROOT_VIEW = {'layout_roomdetail_rule': 'tvCheckinRule'}
# buttons that start disabled: the code enables them once the form is complete (a TextWatcher, a picked reason, a change)
DISABLED = {'activity_check_in_person_add/tvSave', 'activity_user_order_modify_reason/lbSave', 'activity_ob_health_report/lbSubmit',
            'activity_ob_resident_demand/lbSave', 'activity_owner_order_modify_reason/lbSave', 'activity_login_by_pw/btnLogin',
            'activity_login_by_email/btnLogin', 'activity_login/btnObtainCode', 'activity_register/btnObtainCode',
            'activity_register_email/btnObtainCode', 'activity_forget_password/btnObtainCode',
            'activity_forget_password_email/btnObtainCode', 'activity_bindding_phone/btnObtainCode',
            'activity_set_password/btnNext', 'activity_upload_photo/btnFinishRegist', 'activity_identify_phone/tvSure',
            'activity_evaluate_owner/lbSubmit', 'activity_check_in_note/tvSave', 'activity_check_in_time/tvSave',
            'activity_homestay_detail/tvPublish', 'fragment_chat_room_calendar/lbSend'} | \
    {'activity_homestay_%s/tvSave' % s for s in ('add_beds', 'address_add', 'address_list', 'calendar', 'installation',
                                                 'introduct', 'location_modify', 'model', 'name', 'photo', 'rent_way',
                                                 'type', 'type_rentway')}
# views the code only ever shows (setVisibility(VISIBLE) with no GONE anywhere), or shows for a state the screen does
# not start in (a fault's tip, a finished demand's notice, the free-text reason box): hidden until then
HIDDEN = {'layout_ob_identity_select/' + v for v in ('rlManager', 'rlResident', 'rlStore', 'img1', 'img2', 'img3')} | {
    'activity_login_by_pw/tvShowError', 'activity_login_by_email/tvShowError', 'activity_forget_password/tvErrorTip',
    'activity_forget_password_email/tvErrorTip', 'activity_vertify_code/tvErrorTip', 'activity_vertify_code_email/tvErrorTip',
    'activity_ob_demand_result/llDoing', 'activity_ob_demand_result/tvDoneTip', 'activity_ob_supervise_result/llDoing',
    'activity_ob_supervise_result/tvDoneTip', 'item_msg_view_order/tvToLeft', 'item_msg_view_order/tvCountDown',
    'activity_owner_order_modify_reason/rlOtherReason', 'activity_user_order_modify_reason/rlOtherReason',
    'activity_order_detail_owner/tvUserEvaluate', 'activity_order_detail_user/llAmount', 'activity_order_detail_user/tvTimeTip',
    'activity_order_detail_user/tvStatus2', 'activity_check_in_rule/llNote', 'activity_edit_userinfo/llEditNickname',
    'activity_ob_health_detail/tvTempTip', 'activity_evaluate_look/tvBrief', 'activity_personal_center_owner/tvBrief',
    'activity_personal_center_user/tvBrief', 'activity_ob_manager_home/llCityEpidemic', 'item_multi_homestay_group/tvLookMore'}
# RadioButtons checked from the start: the tab whose panel the layout shows
CHECKED = {'activity_ob_manager_home/rbNational'}
# screens whose presenter shows a loading state that the screen never ends (its lists load in pages of their own; the
# listing editors' HomestaySourcePresenter shows the content only after a failed upload)
NO_LOADING = {'activity_personal_center_owner'} | {'activity_homestay_' + s for s in ('name', 'introduct', 'photo',
                                                                                   'address_add', 'address_list')}
IMG_SRC = {'imgTitleClose': 'ic_arrow_left', 'imgBack': 'ic_arrow_left', 'imgClose': 'ic_close', 'btn_clear': 'ic_close_x',
           'btn_eye': 'ic_eye_close'}

# ----------------------------------------------------------------------------------------------------------
# reading the sources
TOKEN = re.compile(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*.*?\*/', re.S)


def strip_comments(s):
    return TOKEN.sub(lambda m: m.group(0) if m.group(0)[0] in '"\'' else re.sub(r'[^\n]', ' ', m.group(0)), s)


class Src:
    def __init__(self, path):
        self.path = path
        self.text = strip_comments(open(path, encoding='utf-8', errors='replace').read())
        self.stem = os.path.basename(path)[:-5]
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = dict((i.rsplit('.', 1)[1], i) for i in re.findall(r'^\s*import\s+([\w.]+)\s*;', self.text, re.M))
        self.wild = re.findall(r'^\s*import\s+([\w.]+)\.\*\s*;', self.text, re.M)
        code = re.sub(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', lambda m: '"' + ' ' * (len(m.group(0)) - 2) + '"', self.text)
        self.classes = []  # (name, body_start, body_end) of named classes, by brace matching outside strings
        for m in re.finditer(r'(?<!\.)\b(?:class|interface|enum)\s+(\w+)[^{;]*\{', code):
            self.classes.append((m.group(1), m.end(), match_brace(code, m.end() - 1)))

    def class_at(self, pos):
        """innermost named class around pos, as 'Outer$Inner' key"""
        names = [c for c in self.classes if c[1] <= pos <= c[2]]
        if not names:
            return self.fqn(self.stem)
        return self.pkg + '.' + '$'.join(c[0] for c in names)

    def fqn(self, name):
        return (self.pkg + '.' if self.pkg else '') + name


def match_brace(s, i, open_='{', close='}'):
    depth = 0
    for j in range(i, len(s)):
        if s[j] == open_:
            depth += 1
        elif s[j] == close:
            depth -= 1
            if depth == 0:
                return j
    return len(s)


SRCS = []
for d in SRC_DIRS:
    for dp, _, fs in os.walk(d):
        SRCS += [Src(os.path.join(dp, f)) for f in sorted(fs) if f.endswith('.java')]
KNOWN = {}  # fqn (Outer$Inner) -> Src
for s in SRCS:
    for c in s.classes:
        KNOWN.setdefault(s.class_at(c[1]), s)
    KNOWN.setdefault(s.fqn(s.stem), s)

FRAMEWORK = {'android.view': 'View ViewGroup ViewStub SurfaceView TextureView',
             'android.widget': 'TextView Button ImageView ImageButton EditText CheckBox RadioButton RadioGroup '
             'LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView ListView GridView '
             'ExpandableListView ProgressBar SeekBar RatingBar Switch Spinner CheckedTextView ToggleButton '
             'TableLayout GridLayout Space AutoCompleteTextView',
             'android.webkit': 'WebView'}
FRAMEWORK = dict((n, p + '.' + n) for p, ns in FRAMEWORK.items() for n in ns.split())


def resolve(name, src):
    """simple or dotted type name as written in src -> fully qualified name (nested classes with $)"""
    name = re.sub(r'<.*>', '', name).strip()
    if '.' in name and name[0].islower():
        parts = name.split('.')
        i = next((k for k, p in enumerate(parts) if p[0].isupper()), len(parts) - 1)
        return '.'.join(parts[:i + 1]) + ''.join('$' + p for p in parts[i + 1:])
    head, _, rest = name.partition('.')
    tail = ''.join('$' + p for p in rest.split('.')) if rest else ''
    if head in src.imports:
        return src.imports[head] + tail
    for c in src.classes:  # a nested class of the same file
        key = src.class_at(c[1])
        if c[0] == head and key in KNOWN:
            return key + tail
    for cand in [src.fqn(head)] + [w + '.' + head for w in src.wild]:
        if cand in KNOWN:
            return cand + tail
    if head in FRAMEWORK:
        return FRAMEWORK[head] + tail
    return None


def super_chain(fqn):
    chain, seen = [fqn], set()
    while fqn in KNOWN and fqn not in seen:
        seen.add(fqn)
        s = KNOWN[fqn]
        simple = fqn.rsplit('.', 1)[-1].split('$')[-1]
        m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % simple, s.text)
        if not m:
            break
        fqn = resolve(m.group(1), s) or m.group(1)
        chain.append(fqn)
    return chain


def kind(cls):
    """rough category of a view class: text, edit, image, list, pager, scroll, group, progress, view"""
    for c in super_chain(cls):
        n = c.rsplit('.', 1)[-1].split('$')[-1]
        for pat, k in [('EditText|AutoComplete', 'edit'), ('ProgressBar$', 'progress'), ('RatingBar', 'view'),
                       ('Image', 'image'), ('TextView|Button|CheckBox|RadioButton|Switch', 'text'),
                       ('RecyclerView|ListView|GridView|AdapterView|GirdView', 'list'), ('ViewPager|MapView', 'pager'),
                       ('ScrollView', 'scroll'), ('Layout|Group|CardView|Toolbar|Banner|Bar$', 'group')]:
            if re.search(pat, n):
                return k
    return 'view'


# ----------------------------------------------------------------------------------------------------------
# views each class binds: binders[class fqn] = {id: [cls, field, clicked]}
binders = defaultdict(OrderedDict)
binder_parent = {}
layout_direct = defaultdict(OrderedDict)  # layout -> {id: [cls, field, clicked]} found by inflated-variable lookups
layout_srcs = defaultdict(set)  # layout -> files that look up views in it
fragments = defaultdict(dict)  # class -> {id: fragment class}
RID = r'(?<![\w.])R\.[iI]d\.(\w+)'


def add_view(table, vid, cls, field=None, clicked=False):
    old = table.get(vid)
    if old is None:
        table[vid] = [cls, field, clicked]
        return
    if cls and (old[0] is None or old[0] == 'android.view.View' or old[0] in super_chain(cls)):
        old[0] = cls  # the most specific class any user casts it to
    elif cls and cls != 'android.view.View' and cls not in super_chain(old[0]):
        notes['one id cast to two classes'].add('%s (%s / %s)' % (vid, old[0], cls))
    old[1] = old[1] or field
    old[2] = old[2] or clicked


def typed_in(vid, cls):
    """a field the user types into (etXxx) that the code reads only as a TextView is still an EditText"""
    return FRAMEWORK['EditText'] if cls == FRAMEWORK['TextView'] and re.match('et[A-Z]', vid) else cls


def guess_cls(vid):
    for pre, c in [('rb', 'RadioButton'), ('rg', 'RadioGroup'), ('cb', 'CheckBox'), ('tv', 'TextView'),
                   ('img', 'ImageView'), ('et', 'EditText')]:
        if re.match(pre + '[A-Za-z0-9]', vid):
            return FRAMEWORK[c]
    return 'android.view.View'


for s in SRCS:
    t = s.text
    if s.stem.endswith('_ViewBinding'):
        key = s.fqn(s.stem[:-len('_ViewBinding')])
        m = re.search(r'\bextends\s+([\w.]+)_ViewBinding\b', t)
        if m:
            binder_parent[key] = resolve(m.group(1), s) or s.fqn(m.group(1))
        casts = dict(re.findall(r'Utils\.castView\(\s*\w+\s*,\s*' + RID + r'\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class', t))
        for m in re.finditer(r'Utils\.find(?:Required|Optional)View(?:AsType)?\(\s*\w+\s*,\s*' + RID +
                             r'\s*,\s*"([^"]*)"(?:\s*,\s*([\w.]+)\.class)?', t):
            vid, desc, cls = m.groups()
            cls = cls or casts.get(vid)
            field = re.search(r"field '(\w+)'", desc)
            cls = resolve(cls, s) if cls else ('android.view.View' if field else None)  # no field: any class
            add_view(binders[key], vid, cls, field and field.group(1), 'method' in desc)
        continue
    # @BindView / @OnClick (used where a class has no _ViewBinding file of its own)
    for m in re.finditer(r'@BindView\(\s*' + RID + r'\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|static|final)\s+)*'
                         r'([\w.<>]+)\s+(\w+)\s*;', t):
        key = s.class_at(m.start())
        if not os.path.exists(os.path.join(os.path.dirname(s.path), key.split('.')[-1] + '_ViewBinding.java')):
            add_view(binders[key], m.group(1), resolve(m.group(2), s) or guess_cls(m.group(1)), m.group(3))
    # findViewById: on an inflated variable -> that layout; else -> the enclosing class
    for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:([\w.]+)\s*\.\s*)?findViewById\(\s*' + RID + r'\s*\)', t):
        cast, var, vid = m.groups()
        before = t[max(0, t.rfind(';', 0, m.start()), t.rfind('{', 0, m.start())):m.start()]
        decl = re.search(r'([\w.<>]+)\s+(\w+)\s*=\s*$', before) or re.search(r'(\w+)\s*=\s*$', before)
        cls, name = cast, decl and decl.group(decl.lastindex)
        if not cls and decl:
            if decl.lastindex == 2 and decl.group(1) not in ('return',):
                cls = decl.group(1)
            else:
                d = re.search(r'\b([A-Z][\w.]*(?:<[^>]*>)?)\s+' + name + r'\s*[;=,)]', t)
                cls = d and d.group(1)
        cls = (resolve(cls, s) if cls else None) or 'android.view.View'
        var = (var or '').split('.')[-1]
        lay = None
        if var not in ('', 'this', 'itemView', 'getView()'):
            a = list(re.finditer(r'\b' + var + r'\s*=\s*[^;]*?R\.layout\.(\w+)', t[:m.start()]))
            lay = a and a[-1].group(1)
        lay = lay or (s.stem == 'LoadingLayout' and STUB_OF.get(vid))
        if lay:
            add_view(layout_direct[lay], vid, cls, name)
            layout_srcs[lay].add(s)
        else:
            add_view(binders[s.class_at(m.start())], vid, cls, name)
    # fragments placed by id
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*[\w.()\s]*?findFragmentById\(\s*' + RID, t):
        fragments[s.class_at(m.start())][m.group(2)] = resolve(m.group(1), s) or m.group(1)
    # ids the class compares or checks (onClick switches, checkedId ==): plain members of its layout
    for m in re.finditer(r'(?:case\s+|==\s*|\.check\(|[?:]\s*)' + RID, t):
        add_view(binders[s.class_at(m.start())], m.group(1), None)


# ----------------------------------------------------------------------------------------------------------
# which class shows which layout
layouts = defaultdict(lambda: {'owners': [], 'root': None, 'merge': False})
BASES = ('moudle.BaseActivity', 'moudle.BaseFragment')  # their binding's loading_layout: see uses_loading
OWN_METHODS = ('layoutId', 'getContentResId', 'getLayoutResId')
KEYWORDS = ('if', 'for', 'while', 'switch', 'catch', 'synchronized', 'return', 'new')
for s in SRCS:
    t = s.text
    refs = list(re.finditer(r'(?<![\w.])R\.layout\.(\w+)', t))
    for i, m in enumerate(refs):
        name, L = m.group(1), layouts[m.group(1)]
        st = max(t.rfind(c, 0, m.start()) for c in ';{}') + 1
        stmt = t[st:t.find(';', m.end())]
        head = [h for h in re.findall(r'\b(\w+)\s*\([^()]*\)\s*(?:throws[\w.,\s]+)?\{', t[:m.start()]) if h not in KEYWORDS]
        owner = s.class_at(m.start())
        if (stmt.strip().startswith('return') and head and head[-1] in OWN_METHODS) or 'setContentView(' in stmt:
            L['owners'].append(owner)
            continue
        if re.search(r'inflate\([^;]*R\.layout\.%s\s*,\s*this\s*\)' % name, stmt):
            L['owners'].append(owner)
            L['merge'] = True
            continue
        root = re.search(r'\(\s*([\w.]+)\s*\)\s*[^;=()]*(?:\([^;=()]*\)[^;=()]*)*inflate\(', stmt) or \
            re.search(r'^\s*([\w.]+)\s+\w+\s*=[^;]*inflate\(', stmt)
        if 'new ArrayAdapter' in stmt:
            L['root'] = 'android.widget.TextView'
        elif root and root.group(1) != 'View':
            L['root'] = resolve(root.group(1), s) or L['root']
        # a holder built from the inflated view, just after it (or, in a holder creator, just before it)
        after = t[m.end():refs[i + 1].start() if i + 1 < len(refs) else len(t)][:400]
        before = t[refs[i - 1].end() if i else 0:m.start()][-400:]
        for cand, arg in re.findall(r'new\s+([\w.]+)\s*\((\s*\w+\s*\))?', after) + \
                re.findall(r'new\s+([\w.]+)\s*\((\s*\w+\s*\))?', before)[::-1]:
            key = resolve(cand, s)
            if key in binders or key in fragments or (arg and key in KNOWN):  # a holder built from the view
                L['owners'].append(key)
                break
        else:  # a holder class handed on with the layout: addItemType(type, R.layout.x, holderClass)
            for w in re.findall(r'\w+', stmt[stmt.find('R.layout'):]):
                d = re.search(r'Class<\?\s*extends\s+([\w.]+)>\s+%s\b' % w, t)
                if d and resolve(d.group(1), s):
                    L['owners'].append(resolve(d.group(1), s))
# every layout named anywhere exists, even if no code binds views in it
for lay in layout_direct:
    layouts[lay]


def views_of(key, seen=()):
    """the views a class binds, with those of the bindings it extends (BaseActivity/BaseFragment's optional
    loading_layout is added by uses_loading instead)"""
    out = OrderedDict()
    for sup in super_chain(key)[1:]:  # views a superclass without a layout of its own looks up
        if not sup.endswith(BASES) and not any(sup in L['owners'] for L in layouts.values()):
            for vid, v in binders.get(sup, {}).items():
                add_view(out, vid, *v)
    parent = binder_parent.get(key)
    if parent and parent not in seen and not parent.endswith(BASES):
        for vid, v in views_of(parent, seen + (key,)).items():
            add_view(out, vid, *v)
    for vid, v in binders.get(key, {}).items():
        add_view(out, vid, *v)
    return out


def uses_loading(key):
    """a BaseActivity/BaseFragment whose class or presenter shows loading states, or that binds loading_*"""
    chain = super_chain(key)
    if not any(c.endswith(BASES) for c in chain):
        return False
    if {'loading_layout', 'loading_content'} & set(views_of(key)):
        return True
    srcs = [KNOWN[key]] if key in KNOWN else []
    m = srcs and re.search(r'\bextends\s+Base(?:Activity|Fragment)\s*<\s*(\w+)', srcs[0].text)
    if m and resolve(m.group(1), srcs[0]) in KNOWN:
        srcs.append(KNOWN[resolve(m.group(1), srcs[0])])
    # show...() of its own, or on its view interface / loading layout (not a LoadingButton's showLoading)
    return any(re.search(r'(?:(?<![\w.])|\b\w*(?:View|[lL]oadingLayout)\s*\.\s*)show(?:Loading|Content|Empty|NetError|NoLogin)\(',
                         re.sub(r'void\s+show\w*\(', '', x.text)) for x in srcs)

# ----------------------------------------------------------------------------------------------------------
# layout trees
class Node:
    def __init__(self, vid, cls, field=None, clicked=False, frag=False):
        self.vid, self.cls, self.field, self.clicked, self.frag = vid, cls, field, clicked, frag
        self.kind, self.children, self.orientation = ('fragment' if frag else kind(cls)), [], 'vertical'


def is_title(vid):
    return re.match(r'(img|tv|rl|ll)Title', vid or '')


def field_ids(views):
    return dict((v[1], vid) for vid, v in views.items() if v[1])


def tree(lay):
    L, owners = layouts[lay], list(OrderedDict.fromkeys(layouts[lay]['owners']))
    views = OrderedDict()
    for o in owners:
        for vid, v in views_of(o).items():
            add_view(views, vid, *v)
    for vid, v in layout_direct.get(lay, {}).items():
        add_view(views, vid, *v)
    nodes = OrderedDict((vid, Node(vid, typed_in(vid, v[0]) or guess_cls(vid), v[1], v[2])) for vid, v in views.items())
    for o in owners:
        for vid, cls in fragments.get(o, {}).items():
            nodes[vid] = Node(vid, cls, frag=True)
    placed = set()
    srcs = [KNOWN[o] for o in owners if o in KNOWN]
    fid = field_ids(views)
    # RadioButtons go into their RadioGroup: those the code checks / compares in the group's listener, or named after it
    for g in [n for n in nodes.values() if n.cls.endswith('RadioGroup')]:
        ids = []
        for s in srcs:
            for m in re.finditer(r'\b%s\s*\.\s*(?:check|setOnCheckedChangeListener)\(' % (g.field or g.vid), s.text):
                ids += re.findall(RID, s.text[m.end():match_brace(s.text, m.end() - 1, '(', ')')])
        ids += [v for v in nodes if v.lower().startswith('rb' + g.vid[2:].lower())]
        for v in OrderedDict.fromkeys(ids):
            if v in nodes and v not in placed and v != g.vid:
                g.children.append(nodes[v])
                placed.add(v)
    # a view whose LayoutParams the code casts to Parent.LayoutParams sits in a Parent
    for s in srcs:
        for pcls, f in re.findall(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*(\w+)\s*\.\s*getLayoutParams\(\)', s.text):
            pfqn, vid = resolve(pcls, s), fid.get(f)
            if vid in nodes and vid not in placed:
                parent = next((n for n in nodes.values() if n.cls == pfqn and n.vid not in placed), None)
                if not parent:
                    parent = nodes.setdefault('_' + pcls, Node(None, pfqn))
                parent.children.append(nodes[vid])
                placed.add(vid)
    for vid, (orient, kids) in NEST.items():
        if vid in nodes:
            for k in kids.split():
                if k in nodes and k not in placed:
                    if nodes[vid].cls == 'android.view.View':  # a tap area that holds its row's views
                        nodes[vid].cls, nodes[vid].kind = 'android.widget.LinearLayout', 'group'
                    nodes[vid].orientation = orient
                    nodes[vid].children.append(nodes[k])
                    placed.add(k)
    top = [n for v, n in nodes.items() if v not in placed]
    for src in srcs:  # a holder that casts the inflated root: mImageView = (ImageView) itemView
        m = re.search(r'\(\s*([\w.]+)\s*\)\s*itemView\b(?!\s*\.)', src.text)
        if m and not src.stem.endswith('Adapter'):
            L['root'] = resolve(m.group(1), src) or L['root']
    if lay in ROOT_VIEW:
        return nodes[ROOT_VIEW[lay]]
    if L['root']:
        if top:
            notes['views in a layout whose root the code casts'].add(lay)
        return Node(None, L['root'])
    loading = lay not in NO_LOADING and any(uses_loading(o) for o in owners)
    titles = [n for n in top if is_title(n.vid)]
    rest = [n for n in top if not is_title(n.vid) and n.vid not in ('loading_layout', 'loading_content')]
    scroll = next((n for n in rest if n.kind == 'scroll'), None)
    if scroll and len(rest) > 1:
        rest.remove(scroll)
        scroll.children, rest = [wrap(rest)], [scroll]
    root = Node(None, 'merge' if L['merge'] else 'android.widget.LinearLayout')
    root.children = titles
    if loading:
        lc = nodes.get('loading_content') or Node('loading_content', 'android.widget.LinearLayout')
        ll = nodes.get('loading_layout') or Node('loading_layout', PKG + '.widget.LoadingLayout')
        if lc.kind in ('group', 'scroll') and rest:
            plain = lc.cls.startswith('android.widget.')
            lc.children += rest if (plain and lc.kind == 'group') or len(rest) == 1 else [wrap(rest)]
            rest = []
        ll.children = [lc]
        root.children += rest + [ll]
    else:
        root.children += rest
    return root


def wrap(nodes):
    w = Node(None, 'android.widget.LinearLayout')
    w.children = nodes
    return w


# ----------------------------------------------------------------------------------------------------------
# writing XML
def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;').replace("'", "\\'")


def tag(cls):
    if cls.startswith(('android.widget.', 'android.view.', 'android.webkit.')) and cls.count('.') == 2:
        return cls.split('.')[-1]
    return cls


def setter_used(srcs, field):
    return any(re.search(r'\b%s\s*\.\s*setText\(' % field, s.text) for s in srcs)


def attrs_of(n, lay, srcs, in_merge, after=None):
    a = OrderedDict()
    if n.vid:
        a['android:id'] = '@+id/' + n.vid
    k = n.kind
    w, h = {'text': ('wrap_content', 'wrap_content'), 'edit': ('match_parent', 'wrap_content'),
            'image': ('48dp', '48dp'), 'list': ('match_parent', 'wrap_content'), 'pager': ('match_parent', '240dp'),
            'scroll': ('match_parent', 'match_parent'), 'progress': ('match_parent', 'wrap_content'),
            'fragment': ('match_parent', '240dp'), 'group': ('match_parent', 'wrap_content'),
            'view': ('match_parent', 'wrap_content')}[k]
    if n.cls == 'android.view.View':
        h = '48dp' if n.clicked else '1dp'  # a plain tap area / a line
    if n.vid == 'loading_layout' or (n.vid == 'loading_content' and k != 'list'):
        h = 'match_parent'
    if k == 'edit' and in_merge:
        w = 'wrap_content'
        a['android:minWidth'] = '96dp'
    a['android:layout_width'], a['android:layout_height'] = w, h
    if after is not None and after[1].vid:  # in a RelativeLayout: after the sibling before it, as its box's orientation
        a['android:layout_below' if after[0].orientation == 'vertical' else 'android:layout_toRightOf'] = '@id/' + after[1].vid
    if k == 'fragment':
        a['android:name'] = n.cls
    if n.children and n.cls.endswith(('LinearLayout', 'RadioGroup', 'LoadingLayout')) or n.cls == 'android.widget.LinearLayout':
        a['android:orientation'] = n.orientation
    if k == 'group' and (not n.children or n.clicked):  # a tap area keeps a finger's height
        a['android:minHeight'] = '48dp'
    if k == 'progress':
        a['style'] = '?android:attr/progressBarStyleHorizontal'
    if n.vid and lay + '/' + n.vid in DISABLED:
        a['android:enabled'] = 'false'
    if n.vid and lay + '/' + n.vid in HIDDEN:
        a['android:visibility'] = 'gone'
    if n.vid and lay + '/' + n.vid in CHECKED:
        a['android:checked'] = 'true'
    if k == 'image' and (n.vid or lay) in IMG_SRC:
        a['android:src'] = '@mipmap/' + IMG_SRC[n.vid or lay]
    if k == 'text' and n.vid and lay + '/' + n.vid in LABELS:  # a text shown until the code sets another
        a['android:text'] = LABELS[lay + '/' + n.vid]
    elif k == 'text' and n.vid and not (n.field and setter_used(srcs, n.field)):
        label = LABELS.get(n.vid)
        if label:
            a['android:text'] = label
        elif n.clicked or not n.cls.endswith('TextView'):
            notes['label'].add(n.vid)
    return a


def write_node(out, n, lay, srcs, depth, in_merge=False, root=False, after=None):
    a = OrderedDict()
    if root:
        a['xmlns:android'] = 'http://schemas.android.com/apk/res/android'
    if n.cls != 'merge':
        a.update(attrs_of(n, lay, srcs, in_merge, after))
        if root and n.kind == 'image':
            a['android:layout_width'] = a['android:layout_height'] = 'match_parent'
        if root and n.kind in ('group', 'view'):
            a['android:layout_height'] = 'match_parent' if lay.startswith(('activity_', 'fragment_')) else 'wrap_content'
    name = 'fragment' if n.frag else tag(n.cls)
    pad = '    ' * depth
    out.append(pad + '<' + name + ''.join('\n%s    %s="%s"' % (pad, k, esc(v)) for k, v in a.items()) +
               ('>' if n.children else ' />'))
    for i, c in enumerate(n.children):
        write_node(out, c, lay, srcs, depth + 1, in_merge=n.cls == 'merge',
                   after=(n, n.children[i - 1]) if i and n.cls == FRAMEWORK['RelativeLayout'] else None)
    if n.children:
        out.append(pad + '</' + name + '>')


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    data = text.encode('utf-8')
    if not os.path.exists(path) or open(path, 'rb').read() != data:
        open(path, 'wb').write(data)


EXTRA = {  # layouts whose content no code looks up, only shows
    'layout_loading': [Node(None, 'android.widget.ProgressBar'), Node('tvLoading', 'android.widget.TextView')],
}
placed_ids = set()
for lay in sorted(layouts):
    root = tree(lay)
    srcs = [KNOWN[o] for o in layouts[lay]['owners'] if o in KNOWN] + list(layout_srcs[lay])
    if lay in EXTRA:
        root.children += EXTRA[lay]
    if root.cls == 'android.widget.LinearLayout' and not root.children:
        notes['layout with no views known'].add(lay)
    stack = [root]
    while stack:
        x = stack.pop()
        placed_ids.add(x.vid)
        stack += x.children
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    write_node(out, root, lay, srcs, 0, root=True)
    write(os.path.join(RES, 'layout', lay + '.xml'), '\n'.join(out) + '\n')
for f in os.listdir(os.path.join(RES, 'layout')):  # layouts no code names any more
    if f[:-4] not in layouts:
        os.remove(os.path.join(RES, 'layout', f))

# ----------------------------------------------------------------------------------------------------------
# values
used = defaultdict(set)  # type -> names the code names
for s in SRCS:
    for typ, name in re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', s.text):
        if name != 'class':
            used['id' if typ == 'Id' else typ].add(name)
used['string'] |= {v[len('@string/'):] for v in LABELS.values() if v.startswith('@string/')}  # layouts' words
for m in re.finditer(r'getResId\(\s*"(\w+)"\s*,\s*R\.(\w+)\.class', ''.join(s.text for s in SRCS)):
    used[m.group(2)].add(m.group(1))  # looked up by name
for s in SRCS:
    for m in re.finditer(r'getIdentifier\(\s*"(\w+)"\s*,\s*"(\w+)"', s.text):
        used[m.group(2)].add(m.group(1))


def values(name, body):
    write(os.path.join(RES, 'values', name + '.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    %s\n' % b for b in body) + '</resources>\n')


old = os.path.join(RES, 'values', 'strings.xml')
kept = dict(re.findall(r'<string name="(\w+)">(.*?)</string>', open(old, encoding='utf-8').read())) if os.path.exists(old) else {}
strings = []
for n in sorted(used['string'] | set(kept)):
    if n not in kept and n not in TEXT:
        notes['string'].add(n)
    strings.append('<string name="%s">%s</string>' % (n, kept.get(n) or esc(TEXT.get(n, n))))
values('strings', strings)


def color_of(n):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{6}|[0-9a-fA-F]{2})$', n)
    if n in COLORS:
        return COLORS[n]
    if m:
        return '#' + (m.group(1) * 3 if len(m.group(1)) == 2 else m.group(1)).upper()
    notes['color'].add(n)
    return '#808080'


values('colors', ['<color name="%s">%s</color>' % (n, color_of(n)) for n in sorted(used['color'])])
values('dimens', ['<dimen name="%s">%s</dimen>' % (n, DIMENS.get(n) or notes['dimen'].add(n) or '16dp')
                  for n in sorted(used['dimen'])])
arrays = []
for n in sorted(used['array']):
    if n not in ARRAYS:
        notes['array'].add(n)
    arrays.append('<string-array name="%s">%s</string-array>' % (n, ''.join('\n        <item>%s</item>' % esc(i)
                                                                             for i in ARRAYS.get(n, []))
                                                              + ('\n    ' if ARRAYS.get(n) else '')))
values('arrays', arrays)

# styles: the two the code names, dialog themes on AppCompat
styles = []
for n in sorted(used['style']):
    styles.append('<style name="%s" parent="Theme.AppCompat.Light.Dialog">\n        <item name="windowNoTitle">true</item>\n'
                  '        <item name="android:windowBackground">@android:color/white</item>\n    </style>' % n)
values('styles', styles)

# styleables: attributes in the order the view reads them by index (aapt sorts them by id, ids follow
# the declaration order, so each list is also alphabetical)
STYLEABLES = {
    'WeekView': [('wv_dayBackground', 'reference|color'), ('wv_selectDayBackground', 'reference|color'),
                 ('wv_selectTextColor', 'color'), ('wv_textColor', 'color'), ('wv_textSize', 'dimension')],
    'editview': [('ev_bottomLine', 'boolean'), ('ev_hint', 'string'), ('ev_showClear', 'boolean'),
                 ('ev_showEye', 'boolean'), ('ev_title', 'string'), ('ev_type', 'integer')],
    'num_add_view': [('nav_input', 'boolean'), ('nav_max', 'integer'), ('nav_min', 'integer')],
}
for n in used['styleable'] - set(STYLEABLES):
    notes['styleable'].add(n)
values('attrs', ['<declare-styleable name="%s">%s\n    </declare-styleable>' % (n, ''.join(
    '\n        <attr name="%s" format="%s" />' % a for a in STYLEABLES[n])) for n in sorted(STYLEABLES)])

# public.xml: ids written as literals in @OnClick, and cardview's ids from its first-commit R.java
pub = []
for s in SRCS:
    for m in re.finditer(r'@OnClick\s*\(\s*\{?([\d,\s]+)\}?\s*\)', s.text):
        values_ = sorted(int(v) for v in re.findall(r'\d+', m.group(1)))
        key = s.class_at(m.start())
        clicked = sorted(vid for vid, v in binders.get(key, {}).items() if v[2])
        if len(clicked) != len(values_):
            notes['@OnClick literals not matched: %d ids, %d clicked views' % (len(values_), len(clicked))].add(key)
            continue
        pub += [('id', vid, v) for vid, v in zip(clicked, values_)]
card = open('src/main/java/androidx/cardview/R.java').read()
for typ, body in re.findall(r'class (attr|color|dimen|style) \{(.*?)\n    \}', card, re.S):
    pub += [(typ, n.replace('_', '.') if typ == 'style' else n, int(v))  # style Base_CardView = Base.CardView
            for n, v in re.findall(r'int (\w+) = (\d+);', body)]
# aapt1 wants attr as type 1 or type 1 left empty; cardview's attr is type 4, so every type gets its id here
# (at one resource of it; the app's own first name, else a library's) and type 1 stays empty
TYPE_IDS = [('anim', 2, None), ('array', 3, None), ('bool', 5, 'abc_action_bar_embed_tabs'),
            ('drawable', 8, None), ('integer', 0xa, 'abc_config_activityDefaultDur'),
            ('interpolator', 0xb, 'btn_checkbox_checked_mtrl_animation_interpolator_0'), ('layout', 0xc, None),
            ('mipmap', 0xd, None), ('plurals', 0xe, 'mtrl_badge_content_description'),
            ('animator', 0xf, 'design_appbar_state_list_animator'), ('string', 0x10, None), ('xml', 0x12, 'standalone_badge')]
for typ, tid, anchor in TYPE_IDS:
    pub.append((typ, anchor or sorted(used[typ])[0], 0x7f000000 | tid << 16))
values('public', ['<public type="%s" name="%s" id="0x%08x" />' % p for p in pub])
# ids no layout holds, and the pinned ones (aapt wants a public id defined in values)
values('ids', ['<item type="id" name="%s" />' % n for n in sorted((used['id'] - placed_ids) | {p[1] for p in pub if p[0] == 'id'})])

# anims: the plainest animation of each name
ANIMS = {'in': '<translate android:fromYDelta="100%p" android:toYDelta="0" />',
         'out': '<translate android:fromYDelta="0" android:toYDelta="100%p" />',
         'slient': '<translate android:fromYDelta="0" android:toYDelta="0" />',
         'fade_in': '<alpha android:fromAlpha="0.0" android:toAlpha="1.0" />',
         'fade_out': '<alpha android:fromAlpha="1.0" android:toAlpha="0.0" />'}
for n in sorted(used['anim']):
    body = ANIMS.get(n) or ANIMS.get(n.rsplit('_', 1)[-1]) or notes['anim'].add(n) or ANIMS['fade_in']
    write(os.path.join(RES, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<set xmlns:android='
          '"http://schemas.android.com/apk/res/android" android:duration="300">\n    %s\n</set>\n' % body)


# drawables (shapes: only used as backgrounds) and mipmaps (small PNGs): one solid colour each
def shade(n):
    """a colour of its own for each name; pairs of states differ, light ones sit behind text"""
    for pat, c in PLACEHOLDER_COLORS:
        if re.search(pat, n):
            return c
    h = zlib.crc32(n.encode())
    return '#%02X%02X%02X' % (0x40 + h % 0x90, 0x40 + (h >> 8) % 0x90, 0x40 + (h >> 16) % 0x90)


PLACEHOLDER_COLORS = [
    (r'yellow', '#FFC107'), (r'red', '#E53935'), (r'_up$', '#616161'), (r'_down$', '#BDBDBD'),
    (r'press|focused|_select|open$', '#FF8F00'), (r'normal|nurmal|_gray|close$', '#9E9E9E'),
    (r'message_left', '#FFFFFF'), (r'message_right', '#C8E6C9'),
    (r'white_bg', '#FFFFFF'), (r'gray_bg', '#E0E0E0'), (r'calendar_select', '#FFB74D'),
    (r'calendar_checkin', '#81C784'), (r'calendar_checkout', '#64B5F6'), (r'calendar_in', '#FFF3E0'),
    (r'order_cancel', '#EEEEEE'), (r'order_finish', '#ECEFF1'), (r'order_checkin', '#E8F5E9'),
    (r'order_uncheckin', '#FFF3E0'), (r'order_unconfirmed', '#E3F2FD'), (r'order_unpay', '#FDECEA'),
]
for n in sorted(used['drawable']):
    if os.path.exists(os.path.join(RES, 'drawable', n + '.png')):
        continue
    write(os.path.join(RES, 'drawable', n + '.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"'
          ' android:shape="rectangle">\n    <solid android:color="%s" />\n    <corners android:radius="4dp" />\n'
          '</shape>\n' % shade(n))


def png(color, size=48):
    rgb = bytes(int(color[i:i + 2], 16) for i in (1, 3, 5))
    raw = b''.join(b'\0' + rgb * size for _ in range(size))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')


for n in sorted(used['mipmap']):
    path = os.path.join(RES, 'mipmap-xhdpi', n + '.png')
    if not os.path.exists(path):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'wb').write(png(shade(n)))

# ----------------------------------------------------------------------------------------------------------
# the names the analysis listed (../shared/analysis/r_names.txt), if it is there, must all have been made
typ = None
for line in open(R_NAMES, encoding='utf-8') if os.path.exists(R_NAMES) else []:
    m = re.match(r'## R\.(\w+)', line)
    if m:
        typ = 'id' if m.group(1) == 'Id' else m.group(1)
    elif typ and re.match(r'\w+', line) and line.split()[0] not in used[typ]:
        notes['in r_names.txt, not found in the code (not made)'].add('%s/%s' % (typ, line.split()[0]))
for k in sorted(notes):
    print('no entry / fallback - %s: %s' % (k, ' '.join(sorted(notes[k]))))
