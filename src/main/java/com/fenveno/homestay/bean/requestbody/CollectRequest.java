/*
 * Request body for a collect action: biz_type picks which kind of item biz_id refers to, and label
 * carries the chosen tag text.
 */
package com.fenveno.homestay.bean.requestbody;

public class CollectRequest {

    /**
     * Allowed values for biz_type; the field is a boxed Integer and nothing in this class checks
     * it against these two.
     */
    public static final int TYPE_COLLECT_ROOM = 1;
    public static final int TYPE_COLLECT_MULTI = 2;

    /**
     * 收藏类型
     * 1: 房间
     * 2: 多人间
     */
    Integer biz_type;

    /**
     * 收藏 ID 对应收藏类型的ID
     */
    Integer biz_id;

    /**
     * 标签类型
     * 1 想去看看
     * 2 期待入住
     * 3 费用合理
     * 4 干净整洁
     * 5 与群聊友
     */
    String label;

    public Integer getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(Integer biz_type) {
        this.biz_type = biz_type;
    }

    public Integer getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(Integer biz_id) {
        this.biz_id = biz_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
