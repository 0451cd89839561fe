package events;

/**
 * 规则配置已改动的通知（RxBus 标签 res_config_json_str），收到后重新读取规则列表。
 */
public class ConfigEvent {
}
