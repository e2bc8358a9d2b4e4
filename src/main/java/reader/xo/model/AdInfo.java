package reader.xo.model;

/**
 * 广告数据对象类
 */
public class AdInfo {
}
