/*
 * Carries the tracking fields for a logged event: module, channel, column and content ids, names
 * and positions, content type and source, experiment and recommendation data, and session, intent,
 * layer and rec values. Three constructors fill growing subsets of these fields. The remaining
 * fields are filled only through setters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class LogInfo implements Serializable {


    /**
     * An explicit value keeps serialized copies readable after compatible changes; changing it
     * stops older copies from deserializing.
     */
    private static final long serialVersionUID = 142947325986432589L;
    private String channel_id;
    private String channel_name;
    private String channel_pos;
    private String column_id;
    private String column_name;
    private String column_pos;
    private String content_id;
    private String content_name;
    private String content_pos;
    private String content_source;
    private String content_type;
    private String experimentId;
    private String module;
    private String moduleId;
    private String recommendSource;
    private String ext;
    /**
     * sessionId, toolbarTitle, layerId and recId are assigned by no constructor, only by their
     * setters.
     */
    private String sessionId;
    private String toolbarTitle;
    /**
     * The primitive fields intentTypeKey and keyBookRecommend start at 0 and false when never set.
     */
    private int intentTypeKey;
    private String intentTypeValue;
    private boolean keyBookRecommend;
    private String layerId;
    private String recId;

    /**
     * Leaves every field null, 0 or false; callers fill it with setters.
     */
    public LogInfo() {
    }


    /**
     * Sets module, the channel, column and content id, name and pos triples, and content_type.
     * ext, experimentId, moduleId, recommendSource and content_source stay null. All eleven
     * parameters are Strings, so the compiler does not check argument order.
     */
    public LogInfo(String module, String channel_id, String channel_name, String channel_pos, String column_id,
                   String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type) {
        this.module = module;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_pos = channel_pos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.content_type = content_type;
    }


    /**
     * The order differs from the eleven-argument form. ext follows content_pos, and content_type
     * moves to fourteenth place after experimentId and moduleId. Passing arguments in the shorter
     * form's order therefore silently fills the wrong fields. content_source stays null.
     */
    public LogInfo(String module, String channel_id, String channel_name, String channel_pos, String column_id,
                   String column_name, String column_pos, String content_id, String content_name, String content_pos, String ext,
                   String experimentId, String moduleId, String content_type, String recommendSource) {
        this.module = module;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_pos = channel_pos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.experimentId = experimentId;
        this.moduleId = moduleId;
        this.content_type = content_type;
        this.recommendSource = recommendSource;
        this.ext = ext;
    }


    /**
     * Same order as the fifteen-argument form, with content_source added last.
     */
    public LogInfo(String module, String channel_id, String channel_name, String channel_pos, String column_id,
                   String column_name, String column_pos, String content_id, String content_name, String content_pos, String ext,
                   String experimentId, String moduleId, String content_type, String recommendSource, String content_source) {
        this.module = module;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_pos = channel_pos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.experimentId = experimentId;
        this.moduleId = moduleId;
        this.content_type = content_type;
        this.recommendSource = recommendSource;
        this.content_source = content_source;
        this.ext = ext;
    }


    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_pos() {
        return channel_pos;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getColumn_pos() {
        return column_pos;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public String getContent_pos() {
        return content_pos;
    }

    /**
     * Null unless set by the sixteen-argument constructor or setContent_source.
     */
    public String getContent_source() {
        return content_source;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    /**
     * Returns 0 when never set; no constructor assigns it.
     */
    public int getIntentTypeKey() {
        return intentTypeKey;
    }

    public String getIntentTypeValue() {
        return intentTypeValue;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getModule() {
        return module;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public boolean isKeyBookRecommend() {
        return keyBookRecommend;
    }

    /**
     * Setters overwrite whatever a constructor stored, and they check no values.
     */
    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_pos(String channel_pos) {
        this.channel_pos = channel_pos;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public void setColumn_pos(String column_pos) {
        this.column_pos = column_pos;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_pos(String content_pos) {
        this.content_pos = content_pos;
    }

    public void setContent_source(String content_source) {
        this.content_source = content_source;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setIntentTypeKey(int intentTypeKey) {
        this.intentTypeKey = intentTypeKey;
    }

    public void setIntentTypeValue(String intentTypeValue) {
        this.intentTypeValue = intentTypeValue;
    }

    /**
     * This flag is set only here; no constructor sets it.
     */
    public void setKeyBookRecommend(boolean keyBookRecommend) {
        this.keyBookRecommend = keyBookRecommend;
    }


    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }


    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendSource(String recommendSource) {
        this.recommendSource = recommendSource;
    }

    /**
     * sessionId is never filled by a constructor, so it is null until this runs.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * toolbarTitle stays null until this is called.
     */
    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

}
