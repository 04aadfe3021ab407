/*
 * Request body for a health report: a Celsius temperature, a symptom flag with its description, a
 * second yes/no flag and a remark. Every field is a boxed type or String, so any value left unset
 * stays null rather than 0. Code that reads is_symptom or is_hubei as an int must check for null
 * first, or unboxing throws.
 */
package com.fenveno.homestay.bean.requestbody;

public class HealthRepostRequest {

    /**
     * 体温（摄氏度）
     */
    Float temperature;

    /**
     * 本人是否有发热症状
     */
    Integer is_symptom;

    /**
     * 症状说明
     */
    String symptom;

    /**
     * 同事或同学（脱离本人所处状态）是否有武汉、疫区（星级及以上）旅游史或生活居住史，或有过发热症状且未明确诊断的患者，或密切接触不明原因发热、咳嗽等症状的患者
     */
    Integer is_hubei;

    /**
     *  如果是湖北 强行返京说明，记得必填
     */
    String remark;

    public Float getTemperature() {
        return temperature;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public Integer getIs_symptom() {
        return is_symptom;
    }

    public void setIs_symptom(Integer is_symptom) {
        this.is_symptom = is_symptom;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public Integer getIs_hubei() {
        return is_hubei;
    }

    public void setIs_hubei(Integer is_hubei) {
        this.is_hubei = is_hubei;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
