/*
 * Holds one installation entry. It combines data fields (id, parent id, name, tag, icon, tooltip,
 * timestamps and flags) with state kept for display. itemType marks the entry as a title or a
 * content item through ITEM_TYPE_TITLE and ITEM_TYPE_CONTENT. typeShow holds one of three show
 * states, and isSelect and isShowMore hold selection and expansion flags. The two constructors
 * cover two kinds of entry: one sets the show state, and the other sets the tag and icon.
 */
package com.fenveno.homestay.bean.convert;

public class InstallationConvert {
    /**
     * Values for itemType, passed to either constructor as its type argument.
     */
    public static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private int id;
    private int pid;
    private String name;
    private String tag;
    private int is_present;
    /**
     * Boxed Boolean that starts as false, so getSelect returns null only after setSelect(null).
     */
    private Boolean isSelect = false;

    /**
     * Also starts as false, so getShowMore returns null only if setShowMore is given null.
     */
    private Boolean isShowMore = false;
    private int created_at;
    private int updated_at;
    private String icon;
    private String tooltip;
    private int is_safety_feature;


    // 前端视图
    private int itemType;
    /**
     * Values for typeShow, compared by value. TYPE_SHOW_INVISABLE is the default.
     */
    public static final int TYPE_SHOW_OPEN = 110;
    public static final int TYPE_SHOW_CLOSE = 111;
    public static final int TYPE_SHOW_INVISABLE = 112;

    /**
     * The default survives only with the tag-and-icon constructor, because the other constructor
     * overwrites it.
     */
    private int typeShow = TYPE_SHOW_INVISABLE;

    /**
     * Builds an entry from name, item type and show state only. id, pid, tag, icon, tooltip and
     * the timestamps stay at their defaults of 0 or null.
     */
    public InstallationConvert(String name,int type,int typeShow){
        this.name = name;
        this.itemType = type;
        this.typeShow = typeShow;
    }

    /**
     * Builds an entry from name, item type, tag and icon. typeShow keeps TYPE_SHOW_INVISABLE, and
     * both flags stay false.
     */
    public InstallationConvert(String name,int type,String tag,String icon){
        this.name = name;
        this.itemType = type;
        this.tag = tag;
        this.icon = icon;
    }

    public int getTypeShow() {
        return typeShow;
    }

    public void setTypeShow(int typeShow) {
        this.typeShow = typeShow;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Boolean getShowMore() {
        return isShowMore;
    }

    public void setShowMore(Boolean showMore) {
        isShowMore = showMore;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_present() {
        return is_present;
    }

    public void setIs_present(int is_present) {
        this.is_present = is_present;
    }

    public int getIs_safety_feature() {
        return is_safety_feature;
    }

    public void setIs_safety_feature(int is_safety_feature) {
        this.is_safety_feature = is_safety_feature;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
